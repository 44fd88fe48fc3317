package app.ui.clicks;

import ads.AdManager;

import android.content.Intent;
import android.view.View;

import com.briberel.live.hd.score.football.stream.view.TwoDaySelectActivity;
import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity4;

/**
 * An answer on step 4: shows the interstitial, opens the day selection and closes step 4.
 */
public final class SixthButtonListener implements View.OnClickListener {
    public final TwoContinueActivity4 activity;

    public SixthButtonListener(TwoContinueActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AdManager.controller.showInterstitial(activity);
        activity.startActivity(new Intent(activity, TwoDaySelectActivity.class));
        activity.finish();
    }
}
