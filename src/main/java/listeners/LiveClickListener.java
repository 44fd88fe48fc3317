package listeners;

import ads.AdManager;

import android.content.Intent;
import android.view.View;

import com.briberel.live.hd.score.football.stream.view.TwoDaySelectActivity;
import com.briberel.live.hd.score.football.stream.view.TwoLeaguesMatchesActivity;

/**
 * The Live button: live games are today's, so it sets today's page, shows an ad, then opens the
 * matches screen.
 */
public final class LiveClickListener implements View.OnClickListener {
    public final TwoDaySelectActivity activity;

    public LiveClickListener(TwoDaySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Set first, so the screen opened next and any screen it opens read today's page.
        TwoDaySelectActivity.selectedDate = "https://azscore.com/";
        AdManager.controller.showInterstitial(activity);
        // This screen is not finished, so Back returns to the day selection.
        activity.startActivity(new Intent(activity, TwoLeaguesMatchesActivity.class));
    }
}
