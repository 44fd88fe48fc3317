package app.ui.clicks;

import com.briberel.live.hd.score.football.stream.view.TwoDaySelectActivity;
import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity4;

/**
 * An answer on step 4: opens the day selection.
 */
public final class FirstButtonListener extends StepClickListener {
    public FirstButtonListener(TwoContinueActivity4 activity) {
        // One of several step 4 answers, and all of them lead to the day selection.
        super(activity, TwoDaySelectActivity.class);
    }
}
