/*
 * Shows, in a two-column grid, the league entries scraped from a web page whose address comes from
 * TwoDaySelectActivity.selectedDate. onCreate sets up the ads and the list, then starts
 * MatchLoadTask. The task's background step fetches and parses the page into the shared matches
 * list, and its main-thread step hands that list to a LeagueAdapter. The options menu offers
 * rating, sharing and a refresh that restarts the screen, and onDestroy cancels any running task.
 */
package com.briberel.live.hd.score.football.stream.view

import ads.AdConfig
import ads.AdManager
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.matchlist.LeagueAdapter
import com.airbnb.lottie.LottieAnimationView
import com.briberel.live.hd.score.football.stream.R
import model.LeagueItem
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import java.util.ArrayList

class TwoLeaguesMatchesActivity : AppCompatActivity() {
    lateinit var matchList:RecyclerView
    lateinit var loadingView:LottieAnimationView
    var matchAdapter:LeagueAdapter?=null
    var loadTask:MatchLoadTask?=null
    /**
     * Filled by MatchLoadTask on its background thread and read on the main thread after it
     * finishes. Each onCreate builds a new activity, so a refresh starts with an empty list.
     */
    val matches = ArrayList<LeagueItem>()
    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leagues_matches)
        AdManager.controller.loadNativeAd(this,false)
        // Only the banner depends on AdConfig.adsEnabled; the native ad and the interstitial are
        // requested in every case.
        if (AdConfig.adsEnabled){
            AdManager.controller.showBanner(this)
        }
        AdManager.controller.loadInterstitial(this)
        matchList=findViewById(R.id.league_recyclerView)
        loadingView=findViewById(R.id.main_progress)
        matchList.setHasFixedSize(true)
        // Two items per row.
        matchList.layoutManager=GridLayoutManager(this,2)
        // MatchLoadTask is an inner class, so it holds this activity. Its handle is kept in
        // loadTask so that onDestroy can cancel it.
        @SuppressLint("StaticFieldLeak")
        val task:MatchLoadTask=MatchLoadTask()
        task.execute()
        loadTask=task
    }
    // Leaving the screen, or refreshing it, stops its load.
    override fun onDestroy() {
        super.onDestroy()
        loadTask?.cancel(true)
    }
    override fun onCreateOptionsMenu(menu:Menu):Boolean {
        menuInflater!!.inflate(R.menu.menu, menu)
        return true
    }
    override fun onOptionsItemSelected(item:MenuItem):Boolean {
        when(item.itemId) {
            R.id.menu_rate      ->{ rateApp(); return true }
            R.id.menu_refresh      ->refresh()
            R.id.menu_share -> { shareApp(); return true }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun shareApp() {
        //Link to the app in google play
        val uri=Uri.parse("market://details?id="+this.getApplicationContext().getPackageName())
        val shareIntent=Intent(Intent.ACTION_SEND)
        shareIntent.setType("text/plain")
        shareIntent.putExtra(Intent.EXTRA_TEXT,"Get FREE Football Live Streaming App. Download Here "+uri)
        startActivity(Intent.createChooser(shareIntent,"Share via"))
    }
    /**
     * Closes this screen and starts it again with the intent that opened it, so a fresh onCreate
     * runs a new MatchLoadTask.
     */
    private fun refresh() {
        finish()
        startActivity(intent)
    }
    private fun rateApp() {
        val uri=Uri.parse("market://details?id="+this.getApplicationContext().getPackageName())
        val myAppLinkToMarket=Intent(Intent.ACTION_VIEW,uri)
        // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as a task of its own.
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try{
            startActivity(myAppLinkToMarket)
        }
        catch(e:ActivityNotFoundException) {
            // When no app handles the market scheme, the same details page is opened through its
            // web address instead.
            startActivity(Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id="+this.getApplicationContext().getPackageName())))
        }
    }
    override fun onBackPressed() {
        super.onBackPressed()
    }
    /**
     * doInBackground runs off the main thread and does not touch views; onPostExecute runs on the
     * main thread, where the list and the loading animation are updated.
     */
    inner class MatchLoadTask:AsyncTask<String,Void,ArrayList<LeagueItem>>() {
        override fun doInBackground(vararg params:String?):ArrayList<LeagueItem> {
            try {
                // The selected value is passed straight to Jsoup as the address to fetch.
                var currentDate: String = TwoDaySelectActivity.selectedDate
                var document = Jsoup.connect(currentDate)
                var body = document.get()
                var container = body.select("div.container")
                var sections = container.select("section.games   ")
                // Each matching section yields at most one LeagueItem, built from its category,
                // slug and logo.
                for (items: Element in sections) {
                    var logoUrl = items.select("img.img").attr("data-src")
                    val matchElement = items.select("span.game-info")
                    val statusElement = items.select("span.match-status__sign")
                    statusElement.text()
                    val matchTimeElement = matchElement.select("span.time-display")
                    matchTimeElement.text()
                    val teamElement = items.select("span.data-host-id")
                    val team1Element = teamElement.select("span.team-name")
                    team1Element.text()
                    val team2Element = items.select("span.data-guest-id")
                    val team3Element = team2Element.select("span.team-name")
                    team3Element.text()
                    val matchCategory = items.select("a.games-cat").text()
                    val matchSlug = items.select("a.games-slug").text()
                    // Small logos are swapped for a larger size: a path containing resized/20/20
                    // becomes resized/80/80. A path with /build/img loses its leading slash and is
                    // put after the site's base address, giving an absolute address.
                    if (logoUrl.contains("resized/20/20")) {
                        logoUrl=logoUrl.replace("resized/20/20","resized/80/80")
                    }
                    else if (logoUrl.contains("/build/img")) {
                        logoUrl="https://azscore.com/"+logoUrl.replace("/build","build")
                    }
                    // Sections whose category is Others or whose slug is Serie A are skipped
                    // before any item is made.
                    if (matchCategory == "Others" || matchSlug == "Serie A") continue
                    val model=LeagueItem(
                            matchCategory,
                            matchSlug,
                            logoUrl
                    )
                    matches.add(model)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Returns the activity's own list rather than a copy, so result and matches are the
            // same object.
            return matches
        }
        protected override fun onPostExecute(result:ArrayList<LeagueItem>) {
            super.onPostExecute(result)
            // With no items, the loading animation stays on screen and no adapter is set.
            if (matches.size!=0) {
                loadingView.visibility=View.GONE
                matchAdapter=LeagueAdapter(
                    this@TwoLeaguesMatchesActivity,
                    matches
                )
                matchList.adapter=matchAdapter
            }
        }
    }
}
