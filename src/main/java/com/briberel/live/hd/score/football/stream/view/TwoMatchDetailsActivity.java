package com.briberel.live.hd.score.football.stream.view;

import ads.AdConfig;
import ads.AdManager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.safedk.android.utils.Logger;
import com.briberel.live.hd.score.football.stream.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;

import app.matchlist.LiveStreamHost;

import model.LiveServerItem;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class TwoMatchDetailsActivity extends AppCompatActivity {
    public static int[] bannerImages = {R.drawable.ban_1, R.drawable.ban_2,
            R.drawable.ban_3, R.drawable.ban_4};
    public String[] predictionValues;
    public String[] h2hPercents;
    public String[] h2hBottomValues;
    public int h2hMissing;
    public int predictionMissing;
    public LinearLayout matchOverLayout;
    public TextView matchOverText;
    public String status;
    public LinearLayout predictionItems;
    public LinearLayout predictionGreenBar;
    public LinearLayout predictionGrayBar;
    public LinearLayout predictionBlueBar;
    public TextView predictionGreenText;
    public TextView predictionGrayText;
    public TextView predictionBlueText;
    public LinearLayout h2hGreenBar;
    public LinearLayout h2hGrayBar;
    public LinearLayout h2hBlueBar;
    public TextView h2hGreenText;
    public TextView h2hGrayText;
    public TextView h2hBlueText;
    public LiveStreamHost serverAdapter;
    public TextView leagueName;
    public TextView teamAName;
    public TextView teamBName;
    public TextView timeText;
    public TextView scoreAText;
    public TextView scoreBText;
    public TextView liveTimerText;
    public LottieAnimationView progressAnimation;
    public LottieAnimationView clockAnimation;
    public ImageView liveIcon;
    public LinearLayout liveLayout;
    public CircleImageView leagueLogo;
    public CircleImageView teamAIcon;
    public CircleImageView teamBIcon;
    public String link;
    public String time;
    public LinearLayout timeLayout;
    public RecyclerView linksRecyclerView;
    public String leagueTitle;
    public String homeName;
    public String awayName;
    public String bannerUrl;
    public String homeScore = "";
    public String awayScore = "";
    public ArrayList<LiveServerItem> servers = new ArrayList<>();
    public String[] firstHostNames = {"freeGOLDwatch", "AlwaysAvl", "Andrew154", "Slavia000", "menhait"};
    public String[] secondHostNames = {"Guston006", "martini05", "SmithOven7", "OO7", "loveFootball"};
    public String[] thirdHostNames = {"crazyF", "MadOverFoot", "SmithOven7", "MakeHatton005"};
    public String[] fourthHostNames = {"Sheerdics34", "Kiddomart123", "Bradleyor2", "BoostBlink00"};
    public String[] fifthHostNames = {"Annta12", "Robista64", "Chholyli12", "Parolimpa34"};
    public String[] sixthHostNames = {"MowerSilly54", "Biggient3", "WillLive12", "SpyGrundy67"};
    public String[] seventhHostNames = {"HomeyMedia143", "Norisud23", "Kirstal234", "Shacker77"};
    public String[] eighthHostNames = {"Slipker23", "Headrobr45", "Mediumab12", "NinjaneLive245"};
    public String[] ninthHostNames = {"Spermo12", "Digrewave12", "Billional234", "BooticFootie34"};
    public String[] tenthHostNames = {"Shardex21", "FiggingerKik", "BenSosa14", "HytechanXXFoot"};
    public String[] eleventhHostNames = {"GesotaAnyTime", "Nearlyon123", "CutieMagic007", "FootMagic"};
    public String[] twelfthHostNames = {"NciphenetRide", "GuyMyhero54", "JanLilMake009", "RosaMurphy888"};
    public String[] thirteenthHostNames = {"Angeliceo78", "Deacontra12s", "CroweedLiveF", "Hildede123"};
    public String[] fourteenthHostNames = {"Motivers017", "Inspirindstu94", "MintBliki98", "BristleInside1991"};
    public String[] errorMessages = {"403 Forbidden/Access Denied...", "408 Request Timeou...", "500 Internal Error...", "502 Service Temporarily Overloaded...", "503 Service Unavailable...", "Connection Refused by Host", "Network Connection Refused by the Server...", "404 Stream Not Found", "400 Bad Stream Request"};
    public int[] serverIcons = {R.drawable.ic_server_1, R.drawable.ic_server_2, R.drawable.ic_server_3, R.drawable.ic_server_4, R.drawable.ic_server_5, R.drawable.ic_server_6, R.drawable.ic_server_7, R.drawable.ic_server_8, R.drawable.ic_server_9, R.drawable.ic_server_10, R.drawable.ic_server_11, R.drawable.ic_server_12, R.drawable.ic_server_13, R.drawable.ic_server_14};
    public int bannerPosition = 0;
    public Timer bannerTimer;
    public MatchStatsTask statsTask;

    public static String pick(String[] array) {
        return array[new Random().nextInt(array.length)];
    }

    public static int pickIcon(int[] array) {
        return array[new Random().nextInt(array.length)];
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_details);
        String[] streamUris = {new StringBuilder("android.resource://").append(getPackageName()).append("/").append(R.raw.connection_out_1).toString(),
                new StringBuilder("android.resource://").append(getPackageName()).append("/").append(R.raw.connection_out_2).toString(),
                new StringBuilder("android.resource://").append(getPackageName()).append("/").append(R.raw.connection_out_3).toString(),
                new StringBuilder("android.resource://").append(getPackageName()).append("/").append(R.raw.connection_out_4).toString()};
        AdManager.controller.loadInterstitial(this);
        if (AdConfig.liveLinksEnabled && AdConfig.adsEnabled) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setCloseButtonPosition(CustomTabsIntent.CLOSE_BUTTON_POSITION_END);
            builder.setToolbarCornerRadiusDp(10);
            builder.enableUrlBarHiding();
            builder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_700));
            if (!AdConfig.browserUrl.isEmpty()) {
                CustomTabsIntent customTabsIntentBuild = builder.build();
                Uri uriParse = Uri.parse(AdConfig.browserUrl);
                customTabsIntentBuild.intent.setPackage("com.android.chrome");
                launchCustomTab(customTabsIntentBuild, this, uriParse);
            }
        }
        ((ImageView) findViewById(R.id.backBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TwoMatchDetailsActivity.this.onBackPressed();
            }
        });
        this.predictionItems = (LinearLayout) findViewById(R.id.lin_prediction_items);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.lin_h2h);
        this.predictionGreenBar = (LinearLayout) findViewById(R.id.linGreen);
        this.predictionGrayBar = (LinearLayout) findViewById(R.id.linGray);
        this.predictionBlueBar = (LinearLayout) findViewById(R.id.linBlue);
        this.predictionGreenText = (TextView) findViewById(R.id.tvGreen);
        this.predictionGrayText = (TextView) findViewById(R.id.tvGray);
        this.predictionBlueText = (TextView) findViewById(R.id.tvBlue);
        this.h2hGreenBar = (LinearLayout) findViewById(R.id.linH2HGreen);
        this.h2hGrayBar = (LinearLayout) findViewById(R.id.linH2HGray);
        this.h2hBlueBar = (LinearLayout) findViewById(R.id.linH2HBlue);
        this.h2hGreenText = (TextView) findViewById(R.id.tvH2HGreen);
        this.h2hGrayText = (TextView) findViewById(R.id.tvH2HGray);
        this.h2hBlueText = (TextView) findViewById(R.id.tvH2HBlue);
        this.liveTimerText = (TextView) findViewById(R.id.time2);
        this.liveLayout = (LinearLayout) findViewById(R.id.ll_live);
        this.leagueName = (TextView) findViewById(R.id.leagueName);
        this.teamAName = (TextView) findViewById(R.id.teamA);
        this.teamBName = (TextView) findViewById(R.id.teamB);
        this.timeText = (TextView) findViewById(R.id.time);
        this.clockAnimation = (LottieAnimationView) findViewById(R.id.clock);
        this.progressAnimation = (LottieAnimationView) findViewById(R.id.main_progress);
        this.leagueLogo = (CircleImageView) findViewById(R.id.leagueLogo);
        this.teamAIcon = (CircleImageView) findViewById(R.id.teamAicon);
        this.teamBIcon = (CircleImageView) findViewById(R.id.teamBicon);
        this.timeLayout = (LinearLayout) findViewById(R.id.ll_time);
        this.liveIcon = (ImageView) findViewById(R.id.live);
        this.matchOverText = (TextView) findViewById(R.id.matchOver);
        this.matchOverLayout = (LinearLayout) findViewById(R.id.ll_matchOver);
        this.scoreAText = (TextView) findViewById(R.id.scoreA);
        this.scoreBText = (TextView) findViewById(R.id.scoreB);
        this.linksRecyclerView = (RecyclerView) findViewById(R.id.links_recyclerview);
        this.leagueLogo.setImageResource(R.drawable.ic_football_logo);
        this.teamAIcon.setImageResource(R.drawable.ic_user1);
        this.teamBIcon.setImageResource(R.drawable.ic_user2);
        this.link = getIntent().getStringExtra("link");
        this.time = getIntent().getStringExtra("time");
        this.status = getIntent().getStringExtra("over");
        this.teamAName.setText(getIntent().getStringExtra("homeName"));
        this.teamBName.setText(getIntent().getStringExtra("awayName"));
        this.homeName = getIntent().getStringExtra("homeName");
        this.awayName = getIntent().getStringExtra("awayName");
        StringBuilder homeScoreBuilder = new StringBuilder("");
        homeScoreBuilder.append(getIntent().getStringExtra("homeScore"));
        this.homeScore = homeScoreBuilder.toString();
        StringBuilder awayScoreBuilder = new StringBuilder("");
        awayScoreBuilder.append(getIntent().getStringExtra("awayScore"));
        this.awayScore = awayScoreBuilder.toString();
        this.scoreAText.setText(this.homeScore);
        this.scoreBText.setText(this.awayScore);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.view_p);
        TextView adLabel = (TextView) findViewById(R.id.ad_txt);
        viewPager.setAdapter(new ImagePagerAdapter(this));
        if (AdConfig.adsEnabled) {
            this.bannerUrl = AdConfig.adUrl;
            viewPager.setVisibility(View.VISIBLE);
            adLabel.setVisibility(View.VISIBLE);
            final Handler handler = new Handler();
            // Advances the banner pager, starting over after the last page
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    TwoMatchDetailsActivity twoMatchDetailsActivity = TwoMatchDetailsActivity.this;
                    if (twoMatchDetailsActivity.bannerPosition == bannerImages.length) {
                        twoMatchDetailsActivity.bannerPosition = 0;
                    }
                    viewPager.setCurrentItem(twoMatchDetailsActivity.bannerPosition++, true);
                }
            };
            this.bannerTimer = new Timer();
            this.bannerTimer.schedule(new TimerPostTask(handler, runnable), 500L, 2000L);
        } else {
            viewPager.setVisibility(View.GONE);
            adLabel.setVisibility(View.GONE);
        }
        RequestBuilder<Drawable> homeRequest = Glide.with(getApplicationContext()).load(getIntent().getStringExtra("homeImg").replace("/resized/20/20", "/resized/80/80"));
        Objects.requireNonNull(homeRequest);
        homeRequest.centerCrop().apply(new RequestOptions().placeholder(R.drawable.ic_user1)).into(this.teamAIcon);
        RequestBuilder<Drawable> awayRequest = Glide.with(getApplicationContext()).load(getIntent().getStringExtra("awayImg").replace("/resized/20/20", "/resized/80/80"));
        Objects.requireNonNull(awayRequest);
        awayRequest.centerCrop().apply(new RequestOptions().placeholder(R.drawable.ic_user1)).into(this.teamBIcon);
        LiveServerItem liveServerItem = new LiveServerItem(pickIcon(this.serverIcons), pick(this.firstHostNames), range(800, 1000), new Random().nextBoolean(), pick(streamUris), pick(this.errorMessages));
        this.servers.add(liveServerItem);
        LiveServerItem liveServerItem2 = new LiveServerItem(pickIcon(this.serverIcons), pick(this.secondHostNames), range(700, 800), new Random().nextBoolean(), pick(streamUris), pick(this.errorMessages));
        this.servers.add(liveServerItem2);
        LiveServerItem liveServerItem3 = new LiveServerItem(pickIcon(this.serverIcons), pick(this.thirdHostNames), range(650, 700), new Random().nextBoolean(), pick(streamUris), pick(this.errorMessages));
        this.servers.add(liveServerItem3);
        LiveServerItem liveServerItem4 = new LiveServerItem(pickIcon(this.serverIcons), pick(this.fourthHostNames), range(600, 650), new Random().nextBoolean(), pick(streamUris), pick(this.errorMessages));
        this.servers.add(liveServerItem4);
        LiveServerItem liveServerItem5 = new LiveServerItem(pickIcon(this.serverIcons), pick(this.fifthHostNames), range(550, 600), new Random().nextBoolean(), pick(streamUris), pick(this.errorMessages));
        this.servers.add(liveServerItem5);
        LiveServerItem liveServerItem6 = new LiveServerItem(pickIcon(this.serverIcons), pick(this.sixthHostNames), range(500, 550), new Random().nextBoolean(), pick(streamUris), pick(this.errorMessages));
        this.servers.add(liveServerItem6);
        LiveServerItem liveServerItem7 = new LiveServerItem(pickIcon(this.serverIcons), pick(this.seventhHostNames), range(450, 500), new Random().nextBoolean(), pick(streamUris), pick(this.errorMessages));
        this.servers.add(liveServerItem7);
        LiveServerItem liveServerItem8 = new LiveServerItem(pickIcon(this.serverIcons), pick(this.eighthHostNames), range(400, 450), new Random().nextBoolean(), pick(streamUris), pick(this.errorMessages));
        this.servers.add(liveServerItem8);
        LiveServerItem liveServerItem9 = new LiveServerItem(pickIcon(this.serverIcons), pick(this.ninthHostNames), range(300, 400), new Random().nextBoolean(), pick(streamUris), pick(this.errorMessages));
        this.servers.add(liveServerItem9);
        LiveServerItem liveServerItem10 = new LiveServerItem(pickIcon(this.serverIcons), pick(this.tenthHostNames), range(250, 300), new Random().nextBoolean(), pick(streamUris), pick(this.errorMessages));
        this.servers.add(liveServerItem10);
        LiveServerItem liveServerItem11 = new LiveServerItem(pickIcon(this.serverIcons), pick(this.eleventhHostNames), range(150, 250), new Random().nextBoolean(), pick(streamUris), pick(this.errorMessages));
        this.servers.add(liveServerItem11);
        LiveServerItem liveServerItem12 = new LiveServerItem(pickIcon(this.serverIcons), pick(this.twelfthHostNames), range(50, 150), new Random().nextBoolean(), pick(streamUris), pick(this.errorMessages));
        this.servers.add(liveServerItem12);
        LiveServerItem liveServerItem13 = new LiveServerItem(pickIcon(this.serverIcons), pick(this.thirteenthHostNames), range(0, 50), new Random().nextBoolean(), pick(streamUris), pick(this.errorMessages));
        this.servers.add(liveServerItem13);
        LiveServerItem liveServerItem14 = new LiveServerItem(pickIcon(this.serverIcons), pick(this.fourteenthHostNames), range(0, 50), new Random().nextBoolean(), pick(streamUris), pick(this.errorMessages));
        this.servers.add(liveServerItem14);
        // Not live: show either the kick-off time or the final result
        if (!this.status.equals("Live") && !this.status.contains("HT")) {
            if (this.status.contains("Post.") || this.status.contains("Canc.") || this.status.contains("FT") || (this.status.contains("FT (P)") && this.time.contains(""))) {
                this.linksRecyclerView.setVisibility(View.GONE);
                this.matchOverLayout.setVisibility(View.VISIBLE);
                this.timeLayout.setVisibility(View.VISIBLE);
                this.clockAnimation.setVisibility(View.GONE);
                this.liveLayout.setVisibility(View.GONE);
                this.timeText.setText(this.status);
                this.scoreAText.setVisibility(View.VISIBLE);
                this.scoreBText.setVisibility(View.VISIBLE);
            } else {
                this.linksRecyclerView.setVisibility(View.GONE);
                this.matchOverLayout.setVisibility(View.VISIBLE);
                this.timeText.setText(this.time);
                this.timeLayout.setVisibility(View.VISIBLE);
                this.clockAnimation.setVisibility(View.VISIBLE);
                this.liveIcon.setVisibility(View.GONE);
                this.liveLayout.setVisibility(View.GONE);
                this.scoreAText.setVisibility(View.GONE);
                this.scoreBText.setVisibility(View.GONE);
            }
        } else {
            if (this.status.contains("Live")) {
                this.liveTimerText.setText(getIntent().getStringExtra("timer"));
            }
            this.timeLayout.setVisibility(View.GONE);
            this.liveLayout.setVisibility(View.VISIBLE);
            this.progressAnimation.setVisibility(View.VISIBLE);
            if (AdConfig.liveLinksEnabled) {
                this.linksRecyclerView.setVisibility(View.VISIBLE);
            } else {
                this.linksRecyclerView.setVisibility(View.GONE);
            }
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TwoMatchDetailsActivity.this.getApplicationContext(), RecyclerView.VERTICAL, false);
                    TwoMatchDetailsActivity.this.linksRecyclerView.setLayoutManager(linearLayoutManager);
                    TwoMatchDetailsActivity twoMatchDetailsActivity = TwoMatchDetailsActivity.this;
                    twoMatchDetailsActivity.serverAdapter = new LiveStreamHost(twoMatchDetailsActivity, twoMatchDetailsActivity.servers);
                    TwoMatchDetailsActivity twoMatchDetailsActivity2 = TwoMatchDetailsActivity.this;
                    twoMatchDetailsActivity2.linksRecyclerView.setAdapter(twoMatchDetailsActivity2.serverAdapter);
                    TwoMatchDetailsActivity twoMatchDetailsActivity3 = TwoMatchDetailsActivity.this;
                    twoMatchDetailsActivity3.linksRecyclerView.setLayoutManager(new LinearLayoutManager(twoMatchDetailsActivity3));
                    TwoMatchDetailsActivity.this.linksRecyclerView.setHasFixedSize(true);
                    TwoMatchDetailsActivity.this.progressAnimation.setVisibility(View.GONE);
                }
            }, 2000L);
        }
        if (this.status.contains("Post.") || this.status.contains("Canc.") || this.status.contains("Not Live")) {
            this.scoreAText.setVisibility(View.GONE);
            this.scoreBText.setVisibility(View.GONE);
        } else {
            this.scoreAText.setVisibility(View.VISIBLE);
            this.scoreBText.setVisibility(View.VISIBLE);
        }
        if (!this.status.equals("Live") && !this.status.contains("HT")) {
            this.progressAnimation.setVisibility(View.GONE);
            if (!this.status.contains("FT") && !this.status.contains("HT")) {
                StringBuilder sl = new StringBuilder("Time \n\n");
                sl.append(this.time);
                sl.append("\n\n");
                sl.append(this.homeName);
                sl.append("\n\nVS\n\n");
                sl.append(this.awayName);
                this.matchOverText.setText(sl.toString());
            } else {
                StringBuilder sl2 = new StringBuilder("Match OVER \n\n");
                sl2.append(this.status);
                sl2.append("\n\n");
                sl2.append(this.homeName);
                sl2.append("\n Score : ");
                sl2.append(this.homeScore);
                sl2.append("\n\nVS\n\n");
                sl2.append(this.awayName);
                sl2.append("\nScore : ");
                sl2.append(this.awayScore);
                this.matchOverText.setText(sl2.toString());
            }
        }
        this.statsTask = new MatchStatsTask();
        this.statsTask.execute(new String[0]);
    }

    // Leaving the screen stops the banner rotation and the page load.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.bannerTimer != null) {
            this.bannerTimer.cancel();
        }
        this.statsTask.cancel(true);
    }

    public static String range(int from, int to) {
        return String.valueOf(from + ((int) (Math.random() * ((to - from) + 1))));
    }

    // Opens the URI in the custom tab; a null URI is ignored
    public static void launchCustomTab(CustomTabsIntent customTabsIntent, Context context, Uri uri) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V");
        if (uri == null) {
            return;
        }
        customTabsIntent.launchUrl(context, uri);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    public final class ImagePagerAdapter extends PagerAdapter {
        public Context context;

        public ImagePagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(this.context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(TwoMatchDetailsActivity.bannerImages[position]);
            ((ViewPager) container).addView(imageView, 0);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setCloseButtonPosition(CustomTabsIntent.CLOSE_BUTTON_POSITION_END);
                    builder.setToolbarCornerRadiusDp(10);
                    builder.enableUrlBarHiding();
                    builder.setToolbarColor(ContextCompat.getColor(TwoMatchDetailsActivity.this, R.color.purple_700));
                    if (!TwoMatchDetailsActivity.this.bannerUrl.isEmpty()) {
                        TwoMatchDetailsActivity activity = TwoMatchDetailsActivity.this;
                        CustomTabsIntent customTabsIntentBuild = builder.build();
                        Uri uriParse = Uri.parse(TwoMatchDetailsActivity.this.bannerUrl);
                        customTabsIntentBuild.intent.setPackage("com.android.chrome");
                        launchCustomTab(customTabsIntentBuild, activity, uriParse);
                    }
                }

                // Opens the URI in the custom tab; a null URI is ignored
                public void launchCustomTab(CustomTabsIntent customTabsIntent, Context context, Uri uri) {
                    Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V");
                    if (uri == null) {
                        return;
                    }
                    customTabsIntent.launchUrl(context, uri);
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((ImageView) object);
        }

        @Override
        public int getCount() {
            return TwoMatchDetailsActivity.bannerImages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((ImageView) object);
        }
    }

    public final class MatchStatsTask extends AsyncTask<String, String, String> {

        @Override
        public String doInBackground(String... params) {
            try {
                Connection connection = Jsoup.connect(TwoMatchDetailsActivity.this.link);
                Element document = connection.get();
                Elements header = document.select("div.header");
                TwoMatchDetailsActivity.this.leagueTitle = header.select("h2.title").text();
                // Views may only be changed on the main thread
                TwoMatchDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TwoMatchDetailsActivity twoMatchDetailsActivity = TwoMatchDetailsActivity.this;
                        twoMatchDetailsActivity.leagueName.setText(twoMatchDetailsActivity.leagueTitle);
                    }
                });
                Elements mainContainer = document.select("div.main-container");
                if (mainContainer.select("div.pr-bars__container").isEmpty()) {
                    TwoMatchDetailsActivity.this.predictionMissing = 1;
                } else {
                    Iterator<Element> it = mainContainer.select("div.pr-bars__container").iterator();
                    while (it.hasNext()) {
                        String predictionText = it.next().select("div.pr-bars__amount").text();
                        if (predictionText.isEmpty()) {
                            TwoMatchDetailsActivity.this.predictionMissing = 1;
                        } else {
                            TwoMatchDetailsActivity.this.predictionMissing = 0;
                            TwoMatchDetailsActivity.this.predictionValues = predictionText.split("\\s+");
                        }
                    }
                }
                if (mainContainer.select("div#h2hStatsContainer").isEmpty()) {
                    TwoMatchDetailsActivity.this.h2hMissing = 1;
                } else {
                    for (Element statsElement : mainContainer.select("div#h2hStatsContainer")) {
                        String strText2 = statsElement.select("span.stat-bar__percents").text();
                        if (strText2.isEmpty()) {
                            TwoMatchDetailsActivity.this.h2hMissing = 1;
                        } else {
                            TwoMatchDetailsActivity.this.h2hMissing = 0;
                            TwoMatchDetailsActivity.this.h2hPercents = strText2.split("\\s+");
                            if (TwoMatchDetailsActivity.this.h2hPercents.length == 1) {
                                String bottomValues = statsElement.select("span.stat-bar__bottom-val").text();
                                TwoMatchDetailsActivity.this.h2hBottomValues = bottomValues.split("\\s+");
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return TwoMatchDetailsActivity.this.awayName;
        }

        @Override
        @RequiresApi(api = 28)
        public void onPostExecute(String str) {
            super.onPostExecute(str);
            TwoMatchDetailsActivity activity = TwoMatchDetailsActivity.this;
            if (activity.predictionMissing == 0 && activity.predictionValues != null && activity.predictionValues.length > 0) {
                ((TextView) activity.findViewById(R.id.tvMatchPrediction)).setText("Match Prediction");
                TwoMatchDetailsActivity.this.predictionItems.setVisibility(View.VISIBLE);
                TwoMatchDetailsActivity.this.predictionGreenBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Float.parseFloat(TwoMatchDetailsActivity.this.predictionValues[0].replace("%", ""))));
                TwoMatchDetailsActivity.this.predictionGrayBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Float.parseFloat(TwoMatchDetailsActivity.this.predictionValues[1].replace("%", ""))));
                TwoMatchDetailsActivity.this.predictionBlueBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Float.parseFloat(TwoMatchDetailsActivity.this.predictionValues[2].replace("%", ""))));
                TwoMatchDetailsActivity twoMatchDetailsActivity = TwoMatchDetailsActivity.this;
                twoMatchDetailsActivity.predictionGreenText.setText(twoMatchDetailsActivity.predictionValues[0]);
                TwoMatchDetailsActivity twoMatchDetailsActivity2 = TwoMatchDetailsActivity.this;
                twoMatchDetailsActivity2.predictionGrayText.setText(twoMatchDetailsActivity2.predictionValues[1]);
                TwoMatchDetailsActivity twoMatchDetailsActivity3 = TwoMatchDetailsActivity.this;
                twoMatchDetailsActivity3.predictionBlueText.setText(twoMatchDetailsActivity3.predictionValues[2]);
            } else {
                ((TextView) activity.findViewById(R.id.tvMatchPrediction)).setText("Prediction not available");
                TwoMatchDetailsActivity.this.predictionItems.setVisibility(View.GONE);
            }
            if (TwoMatchDetailsActivity.this.h2hMissing != 0 || TwoMatchDetailsActivity.this.h2hPercents == null) {
                ((TextView) TwoMatchDetailsActivity.this.findViewById(R.id.tvH2Hstat)).setText("H2H Stats not available");
                ((LinearLayout) TwoMatchDetailsActivity.this.findViewById(R.id.linH2Hitem)).setVisibility(View.GONE);
                return;
            }
            ((TextView) TwoMatchDetailsActivity.this.findViewById(R.id.tvH2Hstat)).setText("H2H Stats");
            ((LinearLayout) TwoMatchDetailsActivity.this.findViewById(R.id.linH2Hitem)).setVisibility(View.VISIBLE);
            String[] strArr = TwoMatchDetailsActivity.this.h2hPercents;
            if (strArr.length <= 0) {
                return;
            }
            if (strArr.length == 1) {
                if (Integer.parseInt(TwoMatchDetailsActivity.this.h2hBottomValues[0].replace("%", "")) > Integer.parseInt(TwoMatchDetailsActivity.this.h2hBottomValues[1].replace("%", ""))) {
                    TwoMatchDetailsActivity.this.h2hGreenBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Float.parseFloat(TwoMatchDetailsActivity.this.h2hPercents[0].replace("%", ""))));
                    TwoMatchDetailsActivity.this.h2hGrayBar.setVisibility(View.GONE);
                    TwoMatchDetailsActivity.this.h2hBlueBar.setVisibility(View.GONE);
                    TwoMatchDetailsActivity twoMatchDetailsActivity4 = TwoMatchDetailsActivity.this;
                    twoMatchDetailsActivity4.h2hGreenText.setText(twoMatchDetailsActivity4.h2hPercents[0]);
                    TwoMatchDetailsActivity.this.h2hGrayText.setVisibility(View.GONE);
                    TwoMatchDetailsActivity.this.h2hBlueText.setVisibility(View.GONE);
                    return;
                }
                TwoMatchDetailsActivity.this.h2hGreenBar.setVisibility(View.GONE);
                TwoMatchDetailsActivity.this.h2hGrayBar.setVisibility(View.GONE);
                TwoMatchDetailsActivity.this.h2hBlueBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Float.parseFloat(TwoMatchDetailsActivity.this.h2hPercents[0].replace("%", ""))));
                TwoMatchDetailsActivity.this.h2hGreenText.setVisibility(View.GONE);
                TwoMatchDetailsActivity.this.h2hGrayText.setVisibility(View.GONE);
                TwoMatchDetailsActivity twoMatchDetailsActivity5 = TwoMatchDetailsActivity.this;
                twoMatchDetailsActivity5.h2hBlueText.setText(twoMatchDetailsActivity5.h2hPercents[0]);
                return;
            }
            if (strArr.length != 2) {
                TwoMatchDetailsActivity.this.h2hGreenBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Float.parseFloat(TwoMatchDetailsActivity.this.h2hPercents[0].replace("%", ""))));
                TwoMatchDetailsActivity.this.h2hGrayBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Float.parseFloat(TwoMatchDetailsActivity.this.h2hPercents[1].replace("%", ""))));
                TwoMatchDetailsActivity.this.h2hBlueBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Float.parseFloat(TwoMatchDetailsActivity.this.h2hPercents[2].replace("%", ""))));
                TwoMatchDetailsActivity twoMatchDetailsActivity6 = TwoMatchDetailsActivity.this;
                twoMatchDetailsActivity6.h2hGreenText.setText(twoMatchDetailsActivity6.h2hPercents[0]);
                TwoMatchDetailsActivity twoMatchDetailsActivity7 = TwoMatchDetailsActivity.this;
                twoMatchDetailsActivity7.h2hGrayText.setText(twoMatchDetailsActivity7.h2hPercents[1]);
                TwoMatchDetailsActivity twoMatchDetailsActivity8 = TwoMatchDetailsActivity.this;
                twoMatchDetailsActivity8.h2hBlueText.setText(twoMatchDetailsActivity8.h2hPercents[2]);
                return;
            }
            TwoMatchDetailsActivity.this.h2hGreenBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Float.parseFloat(TwoMatchDetailsActivity.this.h2hPercents[0].replace("%", ""))));
            TwoMatchDetailsActivity.this.h2hGrayBar.setVisibility(View.GONE);
            TwoMatchDetailsActivity.this.h2hBlueBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Float.parseFloat(TwoMatchDetailsActivity.this.h2hPercents[1].replace("%", ""))));
            TwoMatchDetailsActivity twoMatchDetailsActivity9 = TwoMatchDetailsActivity.this;
            twoMatchDetailsActivity9.h2hGreenText.setText(twoMatchDetailsActivity9.h2hPercents[0]);
            TwoMatchDetailsActivity.this.h2hGrayText.setVisibility(View.GONE);
            TwoMatchDetailsActivity twoMatchDetailsActivity10 = TwoMatchDetailsActivity.this;
            twoMatchDetailsActivity10.h2hBlueText.setText(twoMatchDetailsActivity10.h2hPercents[1]);
        }
    }
}
