/*
 * Opens the match details screen when a match card is tapped. It first requests an interstitial,
 * then packs the match fields into an intent. It adds either the kickoff time or the live timer
 * and scores, depending on the status, and appends the row's current label as "over". Whether
 * AdConfig.matchDetailsEnabled is set or not, onClick runs the same sequence of steps.
 */
package app.matchlist;

import ads.AdConfig;
import ads.AdManager;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.safedk.android.utils.Logger;
import com.briberel.live.hd.score.football.stream.view.TwoMatchDetailsActivity;

import model.MatchItem;

public final class MatchClickListener implements View.OnClickListener {
    public final MatchAdapter adapter;
    public final MatchItem match;
    public final MatchAdapter.MatchViewHolder holder;

    /**
     * Holds the adapter for its context, the bound match, and the holder whose label is read on
     * click.
     */
    public MatchClickListener(MatchAdapter adapter,
                       MatchItem match,
                       MatchAdapter.MatchViewHolder holder) {
        this.adapter = adapter;
        this.match = match;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (AdConfig.matchDetailsEnabled) {
            // The interstitial is only requested; the details screen starts right after without
            // waiting for it.
            AdManager.controller.showInterstitial(this.adapter.context);
            // Nothing adds FLAG_ACTIVITY_NEW_TASK, so adapter.context needs to be an Activity for
            // startActivity to succeed.
            Intent matchDetailsIntent = new Intent(this.adapter.context, TwoMatchDetailsActivity.class);

            matchDetailsIntent.putExtra("link", this.match.link);
            matchDetailsIntent.putExtra("time", this.match.time);
            matchDetailsIntent.putExtra("homeName", this.match.homeName);
            matchDetailsIntent.putExtra("homeImg", this.match.homeImg);
            matchDetailsIntent.putExtra("awayName", this.match.awayName);
            matchDetailsIntent.putExtra("awayImg", this.match.awayImg);
            matchDetailsIntent.putExtra("homeScore", this.match.homeScore);
            matchDetailsIntent.putExtra("awayScore", this.match.awayScore);

            // The outer test is the OR of the two inner ones. Canc., FT and Post. take the first
            // branch and add no timer; a running timer, FT (P) or HT adds the timer plus scores
            // under home and away. "FT (P)" contains "FT", so it goes through the first branch.
            if ((this.match.status.contains("Canc.") || this.match.status.contains("FT") || this.match.status.contains("Post.")) || this.match.timer.length() != 0 || this.match.status.contains("FT (P)") || this.match.status.contains("HT")) {
                if (this.match.status.contains("Canc.") || this.match.status.contains("FT") || this.match.status.contains("Post.")) {
                    matchDetailsIntent.putExtra("time", this.match.time);
                } else if (this.match.timer.length() != 0 || this.match.status.contains("FT (P)") || this.match.status.contains("HT")) {
                    matchDetailsIntent.putExtra("timer", this.match.timer);
                    matchDetailsIntent.putExtra("home", this.match.homeScore);
                    matchDetailsIntent.putExtra("away", this.match.awayScore);
                }
            }

            // "over" is the label MatchAdapter set on this holder, e.g. Live, HT, NotLive or a
            // trimmed status.
            matchDetailsIntent.putExtra("over", this.holder.scoreTimeText.getText().toString().trim());
            safeStartActivity(this.adapter.context, matchDetailsIntent);
        } else {
            // Same intent and extras as the branch above.
            AdManager.controller.showInterstitial(this.adapter.context);
            Intent matchDetailsIntent = new Intent(this.adapter.context, TwoMatchDetailsActivity.class);

            matchDetailsIntent.putExtra("link", this.match.link);
            matchDetailsIntent.putExtra("time", this.match.time);
            matchDetailsIntent.putExtra("homeName", this.match.homeName);
            matchDetailsIntent.putExtra("homeImg", this.match.homeImg);
            matchDetailsIntent.putExtra("awayName", this.match.awayName);
            matchDetailsIntent.putExtra("awayImg", this.match.awayImg);
            matchDetailsIntent.putExtra("homeScore", this.match.homeScore);
            matchDetailsIntent.putExtra("awayScore", this.match.awayScore);

            if ((this.match.status.contains("Canc.") || this.match.status.contains("FT") || this.match.status.contains("Post.")) || this.match.timer.length() != 0 || this.match.status.contains("FT (P)") || this.match.status.contains("HT")) {
                if (this.match.status.contains("Canc.") || this.match.status.contains("FT") || this.match.status.contains("Post.")) {
                    matchDetailsIntent.putExtra("time", this.match.time);
                } else if (this.match.timer.length() != 0 || this.match.status.contains("FT (P)") || this.match.status.contains("HT")) {
                    matchDetailsIntent.putExtra("timer", this.match.timer);
                    matchDetailsIntent.putExtra("home", this.match.homeScore);
                    matchDetailsIntent.putExtra("away", this.match.awayScore);
                }
            }

            matchDetailsIntent.putExtra("over", this.holder.scoreTimeText.getText().toString().trim());
            safeStartActivity(this.adapter.context, matchDetailsIntent);
        }
    }

    /** Logs the call and starts the activity; a null intent is ignored. */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
