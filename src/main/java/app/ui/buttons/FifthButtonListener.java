package app.ui.buttons;

import ads.AdManager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.briberel.live.hd.score.football.stream.view.TwoDaySelectActivity;

/**
 * An answer on step 4 (mode 1): shows the interstitial, opens the day selection and closes the step.
 */
public final class FifthButtonListener implements View.OnClickListener {
    public final int mode;
    public final Activity activity;

    public FifthButtonListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AdManager.controller.showInterstitial(activity);
        activity.startActivity(new Intent(activity, TwoDaySelectActivity.class));
        activity.finish();
    }
}
