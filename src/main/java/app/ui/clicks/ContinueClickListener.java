package app.ui.clicks;

import ads.AdManager;

import android.content.Intent;
import android.view.View;

import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity1;
import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity2;

/**
 * Continue on step 1: shows the interstitial, opens step 2 and closes step 1.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final TwoContinueActivity1 activity;

    public ContinueClickListener(TwoContinueActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AdManager.controller.showInterstitial(activity);
        activity.startActivity(new Intent(activity, TwoContinueActivity2.class));
        activity.finish();
    }
}
