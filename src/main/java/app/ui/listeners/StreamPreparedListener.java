/*
 * Runs when a media player finishes preparing. It sets that player to loop and stores it, then
 * replaces the stored player with a new looping one made from the connection_lost raw resource.
 * Only that new player is started.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.briberel.live.hd.score.football.stream.R;
import com.briberel.live.hd.score.football.stream.view.TwoLiveStreamingActivity;

public final class StreamPreparedListener implements MediaPlayer.OnPreparedListener {
    public final TwoLiveStreamingActivity activity;

    public StreamPreparedListener(TwoLiveStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        TwoLiveStreamingActivity activity = this.activity;
        mediaPlayer.setLooping(true);
        activity.mediaPlayer = mediaPlayer;
        (activity.mediaPlayer = MediaPlayer.create(activity, R.raw.connection_lost)).setLooping(true);
        activity.mediaPlayer.start();
    }
}
