/*
 * Binds MatchItem rows for a league's match list: team names, a home-away score, enlarged team
 * logos, and a status label. The label and which of three layouts is visible (kickoff time, live
 * timer, or score) are derived from the status, time and timer strings. Each bind sets every
 * visibility it relies on, since RecyclerView reuses holders across matches. Each bind also
 * attaches a new MatchClickListener, which reads the label set here back as the "over" extra.
 */
package app.matchlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.briberel.live.hd.score.football.stream.R;

import java.util.ArrayList;

import model.MatchItem;

public final class MatchAdapter extends RecyclerView.Adapter {

    public ArrayList<MatchItem> matches;
    public Context context;

    /**
     * The context is used for Glide loads and, through MatchClickListener, to start the details
     * screen.
     */
    public MatchAdapter(Context ctx, ArrayList<MatchItem> matches) {
        context=ctx;
        this.matches=matches;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_league_all_matches, parent, false);
        return new MatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MatchViewHolder matchviewholder = (MatchViewHolder) holder;
        MatchItem match = matches.get(position);

        matchviewholder.homeName.setText(match.homeName);
        matchviewholder.awayName.setText(match.awayName);
        // The scores are joined with " - ", so a home score of 2 and an away score of 1 show as "2
        // - 1".
        matchviewholder.scoreText.setText(match.homeScore + " - " + match.awayScore);

        // Replacing /resized/20/20 with /resized/80/80 asks for a larger logo; a URL without that
        // segment loads unchanged. While it loads, ic_user1 shows, center-cropped.
        com.bumptech.glide.Glide.with(context).load(match.homeImg.replace("/resized/20/20", "/resized/80/80")).apply(com.bumptech.glide.request.RequestOptions.centerCropTransform())
                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_user1).centerCrop()).into(matchviewholder.homeLogo);

        com.bumptech.glide.Glide.with(context).load(match.awayImg.replace("/resized/20/20", "/resized/80/80")).apply(com.bumptech.glide.request.RequestOptions.centerCropTransform())
                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_user1).centerCrop()).into(matchviewholder.awayLogo);

        // An empty status with a kickoff time means the match has not started, e.g. status "" and
        // time "20:00" show "Not Live" with the time layout.
        if (match.status.isEmpty() && match.time.length() != 0) {

            matchviewholder.scoreTimeText.setText("Not Live");
            matchviewholder.timeLayout.setVisibility(View.VISIBLE);
            matchviewholder.liveLayout.setVisibility(View.GONE);
            matchviewholder.scoreLayout.setVisibility(View.GONE);
            matchviewholder.elapsedText.setText(match.time);


        } else if ((match.status.contains("HT"))) {
            matchviewholder.scoreTimeText.setText("HT");
            matchviewholder.timeLayout.setVisibility(View.GONE);
            matchviewholder.liveLayout.setVisibility(View.VISIBLE);
            matchviewholder.scoreLayout.setVisibility(View.GONE);
            // The timer is cleared so a reused row does not keep another match's minute.
            matchviewholder.timerText.setText(null);

        } else {
            // True unless the status contains Post. or Canc., or contains FT while a kickoff time
            // is set. Since "FT (P)" contains "FT", that status with a time goes to the final
            // else.
            if (!match.status.contains("Post.") && !match.status.contains("Canc.") && (!match.status.contains("FT") || match.time.length() == 0)) {
                // Neither a running timer nor FT (P): the row gets the plain NotLive score layout,
                // e.g. status "", time "" and timer "".
                if (match.timer.length() == 0 && !match.status.contains("FT (P)")) {
                    // Every row that gets here (no kickoff time, or a status no branch above shows,
                    // such as FT without a time) is labelled, so a reused row keeps nothing stale.
                    if (match.time.length() == 0 || match.status.length() != 0) {
                        matchviewholder.scoreTimeText.setText("NotLive");
                        matchviewholder.timeLayout.setVisibility(View.GONE);
                        matchviewholder.liveLayout.setVisibility(View.GONE);
                        matchviewholder.scoreLayout.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Reached when the timer is set or the status contains FT (P); a running timer
                    // wins, e.g. timer "67'" shows "Live" with 67' in the timer view.
                    if (match.timer.length() != 0) {
                        matchviewholder.scoreTimeText.setText("Live");
                    } else {
                        matchviewholder.scoreTimeText.setText("FT (P)");
                    }

                    matchviewholder.timeLayout.setVisibility(View.GONE);
                    matchviewholder.liveLayout.setVisibility(View.VISIBLE);
                    matchviewholder.scoreLayout.setVisibility(View.GONE);

                    matchviewholder.timerText.setText(match.timer);
                }

            } else {
                matchviewholder.scoreTimeText.setText(match.status);
                matchviewholder.timeLayout.setVisibility(View.GONE);
                matchviewholder.liveLayout.setVisibility(View.GONE);
                matchviewholder.scoreLayout.setVisibility(View.VISIBLE);
                // The label ends up as the trimmed status, e.g. " Canc. " shows "Canc.", with the
                // kickoff time beside it.
                matchviewholder.scoreTimeText.setText(match.status.trim());
                matchviewholder.elapsedText.setText(match.time);

                // Postponed rows hide the score. The else restores it, because a reused holder may
                // still carry GONE from a postponed match.
                if (match.status.contains("Post.")) {
                    matchviewholder.scoreText.setVisibility(View.GONE);
                } else {
                    matchviewholder.scoreText.setVisibility(View.VISIBLE);
                }
            }
        }

        // A new listener on each bind ties the card to this match and holder.
        matchviewholder.card.setOnClickListener(new MatchClickListener(this, match, matchviewholder));
    }



    @Override
    public int getItemCount() {
        return matches.size();
    }

    /**
     * Caches the row's views once at inflation so binds only set text, images and visibility.
     */
    public final class MatchViewHolder extends RecyclerView.ViewHolder {

        public ImageView homeLogo;
        public ImageView awayLogo;
        public TextView homeName;
        public TextView awayName;
        public TextView timerText;
        public TextView elapsedText;
        public TextView scoreText;
        public TextView scoreTimeText;
        public LinearLayout liveLayout;
        public LinearLayout timeLayout;
        public LinearLayout scoreLayout;
        public CardView card;

        public MatchViewHolder(@NonNull View itemView) {
            super(itemView);
            homeLogo = itemView.findViewById(R.id.img1);
            awayLogo = itemView.findViewById(R.id.img2);
            awayName = itemView.findViewById(R.id.teamB);
            homeName = itemView.findViewById(R.id.teamA);
            scoreLayout = itemView.findViewById(R.id.ll_score);
            scoreText = itemView.findViewById(R.id.score);
            scoreTimeText = itemView.findViewById(R.id.scoreTime);
            ImageView liveIndicator = itemView.findViewById(R.id.liveMatch);
            timeLayout = itemView.findViewById(R.id.ll_time);
            elapsedText = itemView.findViewById(androidx.media.R.id.time);
            card = itemView.findViewById(R.id.cardItem);
            liveLayout = itemView.findViewById(R.id.ll_live);
            timerText = itemView.findViewById(R.id.timer);
        }
    }
}
