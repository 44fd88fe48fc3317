/*
 * Ties StepClickListener's sequence of showing the interstitial, opening the screen and finishing
 * to the move from step 2 to step 3.
 */
package app.ui.clicks;

import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity2;
import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity3;

/**
 * Step 2's continue button: opens step 3.
 */
public final class BackClickListener extends StepClickListener {
    public BackClickListener(TwoContinueActivity2 activity) {
        super(activity, TwoContinueActivity3.class);
    }
}
