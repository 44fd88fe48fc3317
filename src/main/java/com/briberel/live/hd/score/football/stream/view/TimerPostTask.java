package com.briberel.live.hd.score.football.stream.view;

import android.os.Handler;

import java.util.TimerTask;

// Posts the action to the handler each time the timer fires
public final class TimerPostTask extends TimerTask {
    public final Handler handler;
    public final Runnable action;

    public TimerPostTask(Handler handler, Runnable action) {
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final void run() {
        this.handler.post(this.action);
    }
}
