package app.ui.clicks;

import ads.AdManager;

import android.content.Intent;
import android.view.View;

import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity3;
import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity4;

/**
 * The continue button of step 3: shows the interstitial, opens step 4 and closes step 3.
 */
public final class NextClickListener implements View.OnClickListener {
    public final TwoContinueActivity3 activity;

    public NextClickListener(TwoContinueActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AdManager.controller.showInterstitial(activity);
        activity.startActivity(new Intent(activity, TwoContinueActivity4.class));
        activity.finish();
    }
}
