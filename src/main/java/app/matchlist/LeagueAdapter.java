/*
 * Shows a list of leagues in a RecyclerView, one inflated row per LeagueItem, with the name, the
 * logo URL as text, and the logo image loaded by Glide. Tapping a row requests an interstitial
 * from the shared AdManager controller, then opens TwoLeagueAllMatchesActivity with the country,
 * league name and logo as extras. The name and logo are read back from the row's text views rather
 * than from the list, so the values bound in onBindViewHolder are what get passed on. The
 * constructor only makes sure the process-wide AdHelper exists.
 */
package app.matchlist;

import ads.AdHelper;
import ads.AdManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.safedk.android.utils.Logger;
import com.briberel.live.hd.score.football.stream.R;
import com.briberel.live.hd.score.football.stream.view.TwoLeagueAllMatchesActivity;

import java.util.ArrayList;
import java.util.Objects;

import model.LeagueItem;

public final class LeagueAdapter extends RecyclerView.Adapter {

    public ArrayList<LeagueItem> leagues;
    public Activity activity;

    public LeagueAdapter(Activity activity, ArrayList<LeagueItem> leagues) {
        this.activity = activity;
        this.leagues = leagues;
        // Create the shared helper on first use.
        AdHelper helper;
        // Locking on the class makes the null check and the assignment one step, so concurrent
        // first constructions create a single AdHelper; the activity passed in is used only when
        // none exists yet.
        synchronized (AdHelper.class) {
            if (AdHelper.instance == null) {
                AdHelper.instance = new AdHelper(activity);
            }
            helper = AdHelper.instance;
        }
        // Throws NullPointerException if the shared helper is still null after the block.
        Objects.requireNonNull(helper);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_all_leagues, parent, false);
        return new LeagueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        LeagueViewHolder leagueHolder = (LeagueViewHolder) holder;
        LeagueItem league = leagues.get(position);

        leagueHolder.leagueName.setText(league.leagueName);
        // The logo URL is written into a text view so the row's click handler can read it back as
        // the leaguelogo extra.
        leagueHolder.leagueLogoText.setText(league.logoUrl);
        // ic_soccer shows while Glide loads the URL, and the result is center-cropped into the
        // logo view.
        com.bumptech.glide.Glide.with(activity).load(league.logoUrl).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_soccer).centerCrop()).into(leagueHolder.leagueLogo);
    }

    @Override
    public int getItemCount() {
        // Row count follows the list passed in; changes to it appear only after the adapter is
        // notified.
        return leagues.size();
    }

    /** Logs the call and starts the activity; a null intent is ignored. */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    public final class LeagueViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView leagueName;
        public ImageView leagueLogo;
        public TextView leagueLogoText;


        public LeagueViewHolder(View itemView) {
            super(itemView);

            this.leagueName = (TextView) itemView.findViewById(R.id.row_league_name);
            this.leagueLogo = (ImageView) itemView.findViewById(R.id.leagueLogo);
            this.leagueLogoText = (TextView) itemView.findViewById(R.id.row_league_logo_);

            LinearLayout lytItem = itemView.findViewById(R.id.lytItem);
            // Clicks are taken on the lytItem layout, with this holder as the listener.
            lytItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Name and logo come from the views filled by the last bind of this holder.
            String leagueNameText = this.leagueName.getText().toString();
            String leagueLogoText = this.leagueLogoText.getText().toString();
            // The interstitial is only requested here; the activity starts right after, not from
            // an ad callback.
            AdManager.controller.showInterstitial(activity);
            Intent leagueIntent = new Intent(activity, TwoLeagueAllMatchesActivity.class);
            // getAdapterPosition maps the tapped holder back to its current list index, which
            // selects the country name.
            leagueIntent.putExtra("countryname", leagues.get(getAdapterPosition()).countryName);
            leagueIntent.putExtra("leaguename", leagueNameText);
            leagueIntent.putExtra("leaguelogo", leagueLogoText);
            safeStartActivity(activity, leagueIntent);
        }
    }
}
