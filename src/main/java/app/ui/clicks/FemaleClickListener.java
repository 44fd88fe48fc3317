/*
 * Uses StepClickListener's sequence of showing the interstitial, opening the screen and finishing;
 * this answer leads to the same step 2 as continue.
 */
package app.ui.clicks;

import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity1;
import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity2;

/**
 * The female answer on step 1: opens step 2.
 */
public final class FemaleClickListener extends StepClickListener {
    public FemaleClickListener(TwoContinueActivity1 activity) {
        super(activity, TwoContinueActivity2.class);
    }
}
