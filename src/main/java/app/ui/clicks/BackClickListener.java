package app.ui.clicks;

import ads.AdManager;

import android.content.Intent;
import android.view.View;

import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity2;
import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity3;

/**
 * The continue button of step 2: shows the interstitial, opens step 3 and closes step 2.
 */
public final class BackClickListener implements View.OnClickListener {
    public final TwoContinueActivity2 activity;

    public BackClickListener(TwoContinueActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AdManager.controller.showInterstitial(activity);
        activity.startActivity(new Intent(activity, TwoContinueActivity3.class));
        activity.finish();
    }
}
