package app.ui.clicks;

import ads.AdManager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * A welcome step's button: shows the interstitial, opens the next screen and closes this step.
 */
public class StepClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Class<? extends Activity> next;

    public StepClickListener(Activity activity, Class<? extends Activity> next) {
        this.activity = activity;
        this.next = next;
    }

    /**
     * final, so subclasses choose only the destination, never the order of the steps.
     */
    @Override
    public final void onClick(View view) {
        AdManager.controller.showInterstitial(activity);
        activity.startActivity(new Intent(activity, next));
        // finish closes this step, so Back from the next screen does not return here.
        activity.finish();
    }
}
