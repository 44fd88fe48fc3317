/*
 * Ties StepClickListener's sequence of showing the interstitial, opening the screen and finishing
 * to the move from step 3 to step 4.
 */
package app.ui.clicks;

import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity3;
import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity4;

/**
 * Step 3's continue button: opens step 4.
 */
public final class NextClickListener extends StepClickListener {
    public NextClickListener(TwoContinueActivity3 activity) {
        super(activity, TwoContinueActivity4.class);
    }
}
