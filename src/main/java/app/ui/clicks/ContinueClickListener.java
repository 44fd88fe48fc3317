/*
 * Ties StepClickListener's sequence of showing the interstitial, opening the screen and finishing
 * to the move from step 1 to step 2.
 */
package app.ui.clicks;

import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity1;
import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity2;

/**
 * Step 1's continue button: opens step 2.
 */
public final class ContinueClickListener extends StepClickListener {
    public ContinueClickListener(TwoContinueActivity1 activity) {
        super(activity, TwoContinueActivity2.class);
    }
}
