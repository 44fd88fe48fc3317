/*
 * Runs the match screens end to end under Robolectric against a local HTTP server that serves
 * fixed league, live-match and later-match pages. Before each test, reset points the screens at
 * that server through TwoDaySelectActivity.selectedDate and turns ads off, so only tests that set
 * AdConfig flags see ads. The screens load pages asynchronously, so waitFor sleeps and drains the
 * main looper until a condition holds, and listed waits for an adapter. The tests then check
 * parsed rows, the intents a row tap starts, the details page's bars and servers, the rewarded-ad
 * path to the stream and the streaming screen's player lifecycle.
 */
package app.matchlist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdConfig;
import com.airbnb.lottie.LottieAnimationView;
import com.briberel.live.hd.score.football.stream.R;
import com.briberel.live.hd.score.football.stream.view.*;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.BooleanSupplier;

import model.LeagueItem;
import model.LiveServerItem;
import model.MatchItem;

@RunWith(RobolectricTestRunner.class)
public class MatchScreensTest {
    private static HttpServer server;
    private static String base;

    /**
     * Builds one league block with the class names the list parser reads: category, slug and a
     * logo in data-src, followed by the markup of its games.
     */
    private static String section(String cat, String slug, String logo, String games) {
        return "<section class='games'><a class='games-cat'>" + cat + "</a><a class='games-slug'>" + slug
                + "</a><img class='img' data-src='" + logo + "'>" + games + "</section>";
    }

    /**
     * Builds one game link: href, then time, status sign and timer inside game-info, then host and
     * guest blocks with a logo, a name and a fixed score of 1 and 0. Only the host logo has a
     * resized/20/20 segment.
     */
    private static String game(String href, String time, String home, String away, String status, String timer) {
        return "<a href='" + href + "'><span class='game-info'><span class='time-display'>" + time + "</span>"
                + "<span class='match-status__sign'>" + status + "</span><span class='game-timer'>" + timer + "</span></span>"
                + "<span class='data-host-id'><img data-src='/resized/20/20/h.png'><span class='team-name'>" + home
                + "</span><span class='team-score'>1</span></span><span class='data-guest-id'><img data-src='/a.png'>"
                + "<span class='team-name'>" + away + "</span><span class='team-score'>0</span></span></a>";
    }

    @BeforeClass
    public static void serve() throws Exception {
        // Port 0 lets the system pick a free port, which is read back into base; a backlog of 0
        // takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The root page has four leagues: two Premier League games (one live with a 55' timer and
        // no time, one at 20:00), one La Liga game, and the Others and Serie A leagues that the
        // list screen drops. Only the Premier League logo is absolute.
        page("/", "<div class='container'>"
                + section("England", "Premier League", "https://cdn.test/resized/20/20/pl.png",
                        game("/live", "", "Arsenal", "Chelsea", "", "55'") + game("/later", "20:00", "Leeds", "Everton", "", ""))
                + section("Spain", "La Liga", "/build/img/laliga.png", game("/ll", "18:00", "Betis", "Girona", "", ""))
                + section("Others", "Friendlies", "/build/img/o.png", game("/o", "", "A", "B", "FT", ""))
                + section("Italy", "Serie A", "/build/img/sa.png", game("/sa", "", "Roma", "Lazio", "FT", ""))
                + "</div>");
        // The live page has both bar blocks. The screen shows the space-separated values one per
        // text view: 50/30/20 for the prediction and 40/25/35 for head-to-head.
        page("/live", "<div class='header'><h2 class='title'>Premier League</h2></div><div class='main-container'>"
                + "<div class='pr-bars__container'><div class='pr-bars__amount'>50% 30% 20%</div></div>"
                + "<div id='h2hStatsContainer'><span class='stat-bar__percents'>40% 25% 35%</span></div></div>");
        // This page has the header but no bars, which produces the not-available texts.
        page("/later", "<div class='header'><h2 class='title'>Premier League</h2></div><div class='main-container'></div>");
        // Started after every context exists, so no request can arrive before its handler is in
        // place.
        server.start();
    }

    private static void page(String path, String body) {
        server.createContext(path, ex -> {
            // HttpServer matches contexts by path prefix, so "/" would also catch unknown paths;
            // this exact check answers those with 404 instead of the root page.
            if (!ex.getRequestURI().getPath().equals(path)) { ex.sendResponseHeaders(404, -1); ex.close(); return; }
            byte[] b = ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            // Sends the exact length before writing the body, so the response is not chunked;
            // close ends the exchange.
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
    }

    @AfterClass
    public static void stop() { server.stop(0); }

    @Before
    public void reset() {
        // The screens read the page address from this static, so it must point at the local root
        // before any activity is built.
        TwoDaySelectActivity.selectedDate = base + "/";
        // Counter at zero and every ad flag off, so one test's settings do not carry into the
        // next.
        AdConfig.adCounter = 0;
        AdConfig.adsEnabled = false;
        AdConfig.useAdMob = false;
        AdConfig.rewardedAdEnabled = false;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds of 25 ms, about 10 s of real time; each round runs the main-looper
        // tasks that background work has posted.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked again after the loop, so a timeout fails here with a message instead of the test
        // going on with stale views.
        assertTrue("timed out", done.getAsBoolean());
    }

    private static RecyclerView.Adapter<?> listed(RecyclerView list) throws InterruptedException {
        // The screen sets its adapter only after the page is parsed; the extra idle runs any
        // updates posted along with it.
        waitFor(() -> list.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getAdapter();
    }

    private static Intent clickRow(Activity activity, RecyclerView list, int position) {
        // Measured and laid out by hand so that view holders exist; a height of 4000 px fits every
        // row, so the holder lookup does not return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Pops the started intent, or returns null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The league list leaves out Others and Serie A, fixes logo addresses, and a tap opens the league. */
    @Test
    public void leagueListShowsPageLeagues() throws Exception {
        TwoLeaguesMatchesActivity activity = Robolectric.buildActivity(TwoLeaguesMatchesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.league_recyclerView);
        LeagueAdapter adapter = (LeagueAdapter) listed(list);
        // The loading animation is set, and the banner's place shows for either ad network.
        assertNotNull(((LottieAnimationView) activity.findViewById(R.id.main_progress)).getComposition());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        // Four leagues are served and Others and Serie A are dropped, which leaves two.
        assertEquals(2, adapter.getItemCount());
        LeagueItem pl = adapter.leagues.get(0), liga = adapter.leagues.get(1);
        assertEquals("Premier League", pl.leagueName);
        // A resized/20/20 segment is rewritten to resized/80/80 and the host is kept.
        assertEquals("https://cdn.test/resized/80/80/pl.png", pl.logoUrl);
        assertEquals("La Liga", liga.leagueName);
        // A site-relative logo gets a fixed site host put in front of it, not the local base.
        assertEquals("https://azscore.com/build/img/laliga.png", liga.logoUrl);

        // Row 0 is Premier League; its country, name and logo travel as extras.
        Intent next = clickRow(activity, list, 0);
        assertEquals(TwoLeagueAllMatchesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("England", next.getStringExtra("countryname"));
        assertEquals("Premier League", next.getStringExtra("leaguename"));
        assertEquals(pl.logoUrl, next.getStringExtra("leaguelogo"));
    }

    /**
     * The logo extra is left empty; these tests check only the listed games.
     */
    private Intent leagueIntent(String country, String league) {
        return new Intent().putExtra("countryname", country).putExtra("leaguename", league).putExtra("leaguelogo", "");
    }

    /** Only the chosen league's games are listed, with MatchAdapter's labels; a tap opens details. */
    @Test
    public void leagueMatchesListOnlyThatLeague() throws Exception {
        TwoLeagueAllMatchesActivity activity = Robolectric.buildActivity(TwoLeagueAllMatchesActivity.class,
                leagueIntent("England", "Premier League")).setup().get();
        RecyclerView list = activity.findViewById(R.id.matches_recyclerView);
        MatchAdapter adapter = (MatchAdapter) listed(list);
        // Only the two Premier League games are listed, in page order.
        assertEquals(2, adapter.getItemCount());
        MatchItem live = adapter.matches.get(0);
        assertEquals("Arsenal", live.homeName);
        assertEquals("Chelsea", live.awayName);
        // Relative team images and links are resolved against the local base, and a team logo
        // keeps its 20/20 segment.
        assertEquals(base + "/resized/20/20/h.png", live.homeImg);
        assertEquals(base + "/live", live.link);
        assertEquals("Leeds", adapter.matches.get(1).homeName);
        assertEquals("20:00", adapter.matches.get(1).time);

        Intent next = clickRow(activity, list, 0);
        assertEquals(TwoMatchDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The live game has a timer but no time, which the adapter labels "Live"; the timer and
        // the absolute link go to the details screen.
        assertEquals("Live", next.getStringExtra("over"));
        assertEquals("55'", next.getStringExtra("timer"));
        assertEquals(base + "/live", next.getStringExtra("link"));
    }

    /** A row reused for a finished game without a time takes that game's label and layouts. */
    @Test
    public void reusedRowIsRelabelled() {
        // The activity only supplies a context; the adapter works on a list built here, not on the
        // page.
        TwoLeagueAllMatchesActivity activity = Robolectric.buildActivity(TwoLeagueAllMatchesActivity.class,
                leagueIntent("Spain", "La Liga")).setup().get();
        ArrayList<MatchItem> games = new ArrayList<>();
        games.add(new MatchItem("", "", "Arsenal", "/h.png", "Chelsea", "/a.png", "1", "0", "", "55'"));
        games.add(new MatchItem("", "", "Leeds", "/h.png", "Everton", "/a.png", "2", "2", "FT", ""));
        MatchAdapter adapter = new MatchAdapter(activity, games);
        // One holder bound twice acts like RecyclerView reuse, so the second bind must undo what
        // the first one set.
        MatchAdapter.MatchViewHolder row = (MatchAdapter.MatchViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Live", row.scoreTimeText.getText().toString());
        adapter.onBindViewHolder(row, 1);
        // The FT game with an empty time gets "NotLive", with the live layout hidden and the score
        // layout shown.
        assertEquals("NotLive", row.scoreTimeText.getText().toString());
        assertEquals(View.GONE, row.liveLayout.getVisibility());
        assertEquals(View.VISIBLE, row.scoreLayout.getVisibility());
    }

    /**
     * Builds the extras the details screen reads; only link and over vary between tests.
     */
    private static Intent matchIntent(String path, String over) {
        return new Intent().putExtra("link", base + path).putExtra("time", "20:00").putExtra("over", over)
                .putExtra("homeName", "Arsenal").putExtra("awayName", "Chelsea").putExtra("timer", "55'")
                .putExtra("homeImg", base + "/h.png").putExtra("awayImg", base + "/a.png")
                .putExtra("homeScore", "1").putExtra("awayScore", "0");
    }

    private static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /** A live match shows the page's prediction and head-to-head bars and, after 2 s, its 14 servers. */
    @Test
    public void liveDetailsShowBarsAndServers() throws Exception {
        TwoMatchDetailsActivity activity = liveDetails();
        assertEquals("Premier League", text(activity, R.id.leagueName));
        assertEquals("Match Prediction", text(activity, R.id.tvMatchPrediction));
        assertEquals("50%", text(activity, R.id.tvGreen));
        assertEquals("30%", text(activity, R.id.tvGray));
        assertEquals("20%", text(activity, R.id.tvBlue));
        assertEquals("H2H Stats", text(activity, R.id.tvH2Hstat));
        assertEquals("35%", text(activity, R.id.tvH2HBlue));
        assertEquals("55'", text(activity, R.id.time2));
        // All 14 server rows are present once the 2 s delay waited out by liveDetails has passed.
        assertEquals(14, activity.linksRecyclerView.getAdapter().getItemCount());
    }

    private static TwoMatchDetailsActivity liveDetails() throws InterruptedException {
        TwoMatchDetailsActivity activity = Robolectric.buildActivity(TwoMatchDetailsActivity.class,
                matchIntent("/live", "Live")).setup().get();
        // The prediction title is written once the page is parsed, so non-empty text marks loading
        // as done.
        waitFor(() -> text(activity, R.id.tvMatchPrediction).length() > 0);
        // Right after parsing the servers are not listed yet; they appear only after a delay.
        assertNull(activity.linksRecyclerView.getAdapter());
        // idleFor moves the main looper's clock forward 2 s and runs the delayed server listing
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        return activity;
    }

    /** With ads on, the banner pager's timer stops when the details screen closes. */
    @Test
    public void bannerRotationStopsWithTheScreen() {
        // The banner pager and its timer exist only with ads on.
        AdConfig.adsEnabled = true;
        var controller = Robolectric.buildActivity(TwoMatchDetailsActivity.class, matchIntent("/later", "Not Live")).setup();
        Timer timer = controller.get().bannerTimer;
        // A cancelled java.util.Timer rejects schedule with IllegalStateException, so the check
        // below shows that destroy cancelled it.
        controller.destroy();
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override public void run() { }
        }, 0));
    }

    /** Without bars on the page both sections say "not available"; a game not yet live lists no servers. */
    @Test
    public void detailsWithoutBarsSayNotAvailable() throws Exception {
        TwoMatchDetailsActivity activity = Robolectric.buildActivity(TwoMatchDetailsActivity.class,
                matchIntent("/later", "Not Live")).setup().get();
        waitFor(() -> text(activity, R.id.tvMatchPrediction).length() > 0);
        assertEquals("Prediction not available", text(activity, R.id.tvMatchPrediction));
        assertEquals("H2H Stats not available", text(activity, R.id.tvH2Hstat));
        // A game that is not live shows its kick-off time here, where a live game shows its timer
        // in time2.
        assertEquals("20:00", text(activity, R.id.time));
        // 3 s is past the 2 s used for live games, so an adapter that is still null shows none is
        // coming for this game.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertNull(activity.linksRecyclerView.getAdapter());
    }

    /** Server tap, then Yes: the ad runs and the stream opens with that server's video and message. */
    private static void watchServer(boolean online) throws Exception {
        TwoMatchDetailsActivity activity = liveDetails();
        if (!online) {
            // Turning the default network off makes the ad layer's availability check return
            // false.
            ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
            shadowOf(cm).setDefaultNetworkActive(false);
        }
        // The ad layer must see the same network state the test set, or a different path would
        // run.
        assertEquals(online, ads.AdManager.controller.isNetworkAvailable(activity));
        LiveServerItem item = activity.servers.get(3);
        // Row 3 opens a confirmation dialog instead of an activity, so no intent is started yet.
        assertNull(clickRow(activity, activity.linksRecyclerView, 3));
        shadowOf(Looper.getMainLooper()).idle();
        // The big native ad in the dialog leaves YES on screen.
        View yes = ShadowDialog.getLatestDialog().findViewById(R.id.dialogYes);
        // A height of zero would mean the native ad pushed the button out of the laid-out dialog.
        assertTrue(yes.getHeight() > 0);
        yes.performClick();
        // The ad flow and the stream start are asynchronous. peek polls without removing the
        // intent, which getNextStartedActivity then takes.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent stream = shadowOf(activity).getNextStartedActivity();
        assertEquals(TwoLiveStreamingActivity.class.getName(), stream.getComponent().getClassName());
        // The stream screen receives the tapped server's exact video path and error text.
        assertEquals(item.videoPath, stream.getStringExtra("videoPath"));
        assertEquals(item.errorMessage, stream.getStringExtra("errorMsg"));
    }

    @Test
    public void streamAfterAdMobRewarded() throws Exception {
        AdConfig.rewardedAdEnabled = true;
        AdConfig.useAdMob = true;
        watchServer(true);
    }

    @Test
    public void streamAfterAppLovinRewarded() throws Exception {
        // useAdMob stays false from reset, so AppLovin serves the rewarded ad here.
        AdConfig.rewardedAdEnabled = true;
        watchServer(true);
    }

    /** An AppLovin rewarded ad that loads but then fails to show still opens the stream. */
    @Test
    public void streamWhenAppLovinAdFailsToShow() throws Exception {
        TwoMatchDetailsActivity activity = liveDetails();
        // Shown first because the listener's load callback dismisses it.
        com.kaopiz.kprogresshud.KProgressHUD hud = new com.kaopiz.kprogresshud.KProgressHUD(activity).show();
        // This ad is never loaded, so it is not ready when the listener tries to show it.
        com.applovin.mediation.ads.MaxRewardedAd ad =
                com.applovin.mediation.ads.MaxRewardedAd.getInstance("never-loaded", activity);
        // Placed where the ad layer keeps its AppLovin rewarded ad.
        ads.AdManager.maxRewardedAd = ad;
        ads.AppLovinRewardedListener listener = new ads.AppLovinRewardedListener(hud,
                new LiveStreamClickListener(activity.serverAdapter, activity.servers.get(0)), activity);
        ad.setListener(listener);
        // The load callback dismisses the HUD and shows an ad that isn't ready, so the show fails.
        listener.onAdLoaded(new com.applovin.mediation.MaxAd() { });
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(TwoLiveStreamingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void streamStraightAwayOffline() throws Exception {
        // Rewarded ads are on, but with the network down watchServer expects the stream to open
        // without an ad.
        AdConfig.rewardedAdEnabled = true;
        AdConfig.useAdMob = true;
        watchServer(false);
    }

    /** The streaming screen plays the server's video, shows its message, loops the sound and frees it on leaving. */
    @Test
    public void streamingScreenPlaysAndReleases() {
        // Each data source reports a 1000 ms duration, so the shadow player can prepare the raw
        // resource.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A raw-resource URI in the app's package; only the string is compared, not the content.
        String video = "android.resource://com.briberel.live.hd.score.football.stream/" + R.raw.connection_out_2;
        var controller = Robolectric.buildActivity(TwoLiveStreamingActivity.class,
                new Intent().putExtra("videoPath", video).putExtra("errorMsg", "404 Stream Not Found")).setup();
        TwoLiveStreamingActivity activity = controller.get();
        assertEquals("404 Stream Not Found", text(activity, R.id.streamError));
        VideoView videoView = activity.findViewById(R.id.streamVideo);
        assertEquals(video, shadowOf(videoView).getVideoURIString());
        // The prepared callback is fired by hand with a new player, which the screen keeps, sets
        // to loop and starts.
        shadowOf(videoView).getOnPreparedListener().onPrepared(new android.media.MediaPlayer());
        assertTrue(activity.mediaPlayer.isLooping());
        assertTrue(activity.mediaPlayer.isPlaying());
        // Pausing releases the player and clears the field, so no player is held after the screen
        // leaves the foreground.
        controller.pause();
        assertNull(activity.mediaPlayer);
    }
}
