/*
 * Shows one league's games. onCreate fills the header from the intent, preloads an interstitial
 * and starts a MatchLoadTask with the country and league extras. The task fetches the page at
 * TwoDaySelectActivity.selectedDate with Jsoup and keeps only the games sections whose category
 * and slug equal those extras. toMatch turns each game link into a MatchItem. On the main thread
 * the task hands the matches list to a MatchAdapter, and onDestroy cancels the task.
 */
package com.briberel.live.hd.score.football.stream.view

import ads.AdManager
import android.annotation.SuppressLint
import android.os.AsyncTask
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.matchlist.MatchAdapter
import com.briberel.live.hd.score.football.stream.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import model.MatchItem
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

/**
 * Lists the games of one league (extras countryname and leaguename) from the page at
 * TwoDaySelectActivity.selectedDate. The page is loaded off the main thread.
 */
class TwoLeagueAllMatchesActivity : AppCompatActivity() {
    lateinit var matchList: RecyclerView
    val matches = ArrayList<MatchItem>()
    /**
     * Kept so that onDestroy can cancel the load; it is null until onCreate starts the task.
     */
    var loadTask: MatchLoadTask? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_league_all_matches)
        AdManager.controller.loadInterstitial(this)
        val country = intent.getStringExtra("countryname")
        val league = intent.getStringExtra("leaguename")
        findViewById<TextView>(R.id.leagueName).text = league
        // The soccer icon stands in while Glide loads the logo address from the leaguelogo extra.
        Glide.with(this).load(intent.getStringExtra("leaguelogo"))
            .apply(RequestOptions().placeholder(R.drawable.ic_soccer))
            .into(findViewById<ImageView>(R.id.leagueLogo))
        matchList = findViewById(R.id.matches_recyclerView)
        matchList.layoutManager = LinearLayoutManager(this)
        @SuppressLint("StaticFieldLeak")
        val task = MatchLoadTask()
        task.execute(country, league)
        loadTask = task
    }

    // Leaving the screen stops its load.
    override fun onDestroy() {
        super.onDestroy()
        // cancel(true) may interrupt the background fetch, and a cancelled AsyncTask runs
        // onCancelled instead of onPostExecute, so no adapter is set on a destroyed screen.
        loadTask?.cancel(true)
    }

    /**
     * One game row: its link, the time-display, both teams (name, data-src image made absolute,
     * score), status sign and live timer.
     */
    private fun toMatch(game: Element): MatchItem {
        // The host and guest spans each hold a team's name, image and score. The "abs:data-src"
        // attribute resolves the image's data-src against the page address, so a relative path
        // becomes a full URL.
        val host = game.select("span.data-host-id")
        val guest = game.select("span.data-guest-id")
        return MatchItem(
            game.absUrl("href"),
            game.select("span.game-info").select("span.time-display").text(),
            host.select("span.team-name").text(),
            host.select("img").attr("abs:data-src"),
            guest.select("span.team-name").text(),
            guest.select("img").attr("abs:data-src"),
            host.select("span.team-score").text(),
            guest.select("span.team-score").text(),
            game.select("span.match-status__sign").text(),
            game.select("span.game-timer").text()
        )
    }

    /** params are the country and the league; only that league's games are added to matches. */
    inner class MatchLoadTask : AsyncTask<String, Void, ArrayList<MatchItem>>() {
        override fun doInBackground(vararg params: String?): ArrayList<MatchItem> {
            // Any network or parse failure is only logged. The games added before it stay in
            // matches, so the screen may show a partial or empty list.
            try {
                val body = Jsoup.connect(TwoDaySelectActivity.selectedDate).get()
                for (section in body.select("div.container").select("section.games")) {
                    val matchCategory = section.select("a.games-cat").text()
                    val matchSlug = section.select("a.games-slug").text()
                    // Both texts must equal the extras exactly. A null extra or a different
                    // spelling or case skips the section, so with extras England and Premier
                    // League only the section whose category and slug read exactly so is kept.
                    if (matchCategory != params[0] || matchSlug != params[1]) continue
                    // Only anchors that contain a game-info span count as game rows; other links
                    // in the section are ignored.
                    for (game in section.select("a:has(span.game-info)")) {
                        matches.add(toMatch(game))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Returns the activity's own matches field, which the loop fills directly, not a
            // separate list.
            return matches
        }

        override fun onPostExecute(result: ArrayList<MatchItem>) {
            super.onPostExecute(result)
            // Passes the field matches, which is the same list as result.
            matchList.adapter = MatchAdapter(this@TwoLeagueAllMatchesActivity, matches)
        }
    }
}
