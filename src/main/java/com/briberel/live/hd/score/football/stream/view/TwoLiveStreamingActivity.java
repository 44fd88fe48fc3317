package com.briberel.live.hd.score.football.stream.view;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.briberel.live.hd.score.football.stream.R;

import app.ui.listeners.StreamPreparedListener;

/**
 * Plays the chosen server's video (extra videoPath) and shows its message (extra errorMsg). Once the
 * video is prepared, StreamPreparedListener loops it and the connection-lost sound in mediaPlayer.
 */
public class TwoLiveStreamingActivity extends AppCompatActivity {
    public MediaPlayer mediaPlayer;
    public VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_streaming);
        ((TextView) findViewById(R.id.streamError)).setText(getIntent().getStringExtra("errorMsg"));
        videoView = findViewById(R.id.streamVideo);
        // The listener is set before the URI, so it is in place when preparation completes.
        videoView.setOnPreparedListener(new StreamPreparedListener(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("videoPath")));
        // Calling start before preparation is allowed. Playback begins once the video is prepared.
        videoView.start();
    }

    // Leaving the screen stops the sound and frees its player.
    @Override
    protected void onPause() {
        super.onPause();
        // The player exists only after preparation, so it may still be null here.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Cleared so a later onPause does not release it a second time.
            mediaPlayer = null;
        }
    }
}
