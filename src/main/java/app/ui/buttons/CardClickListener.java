package app.ui.buttons;

import ads.AdManager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.briberel.live.hd.score.football.stream.view.TwoDaySelectActivity;
import com.briberel.live.hd.score.football.stream.view.TwoPlayGameActivity;

/**
 * Mode 1 (the day selection's game card) opens the game screen. Mode 2 (an answer on step 4)
 * shows the interstitial, opens the day selection and closes the step.
 */
public final class CardClickListener implements View.OnClickListener {
    public final int mode;
    public final Activity activity;

    public CardClickListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 1 takes this second path, not only mode 2.
        switch (this.mode) {
            case 1:
                activity.startActivity(new Intent(activity, TwoPlayGameActivity.class));
                return;
            default:
                // The interstitial is requested before the next screen starts and this step
                // finishes.
                AdManager.controller.showInterstitial(activity);
                activity.startActivity(new Intent(activity, TwoDaySelectActivity.class));
                // finish removes this step from the back stack, so Back skips it.
                activity.finish();
        }
    }
}
