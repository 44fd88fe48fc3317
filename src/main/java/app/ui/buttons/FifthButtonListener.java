package app.ui.buttons;

import android.app.Activity;

import app.ui.clicks.StepClickListener;

import com.briberel.live.hd.score.football.stream.view.TwoDaySelectActivity;

/**
 * An answer on step 4 (mode 1): opens the day selection.
 */
public final class FifthButtonListener extends StepClickListener {
    public FifthButtonListener(Activity activity, int mode) {
        // mode is ignored. Every instance opens the day selection the same way.
        super(activity, TwoDaySelectActivity.class);
    }
}
