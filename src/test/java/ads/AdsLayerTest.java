package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.startup.InitializationProvider;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.briberel.live.hd.score.football.stream.R;
import com.briberel.live.hd.score.football.stream.TwoMainApplicationNew;
import com.briberel.live.hd.score.football.stream.utils.AppOpenManager;
import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity1;
import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity2;
import com.briberel.live.hd.score.football.stream.view.welcome.TwoWelcomeActivity;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The ads layer as the screens use it: banner, native ad, the interstitial gate, the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class AdsLayerTest {

    /**
     * AdConfig fields are static and survive between tests, so each test starts with ads on, the
     * big native layout, no Chrome link and a zero counter.
     */
    @Before
    public void resetSettings() {
        AdConfig.adsEnabled = true;
        AdConfig.AD_NATIVE_FULL_CUSTOM_LAYOUT = true;
        AdConfig.AD_CHROME_URL = "";
        AdConfig.adCounter = 0;
    }

    /**
     * Leaves ads off and AppLovin chosen for whatever runs next in the same process.
     */
    @After
    public void restoreDefaults() {
        AdConfig.useAdMob = false;
        AdConfig.adsEnabled = false;
    }

    /**
     * Ad loads and view inflation are posted to the main looper, so assertions made before this
     * would see empty containers.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every welcome-screen test needs the placeholder hidden and the real native container shown
     * before it looks at the ad views.
     */
    private static Activity welcomeScreen() {
        Activity activity = Robolectric.buildActivity(TwoWelcomeActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.sampleNativeAd).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nativeAd).getVisibility());
        return activity;
    }

    /**
     * Requires exactly one child, so a second ad view added to the same container fails the test
     * instead of passing by index.
     */
    private static View onlyChild(Activity activity, int id) {
        ViewGroup group = activity.findViewById(id);
        assertEquals(1, group.getChildCount());
        return group.getChildAt(0);
    }

    @Test
    public void admobBannerAndNativeAdFillTheWelcomeScreen() {
        AdConfig.useAdMob = true;
        Activity activity = welcomeScreen();
        assertTrue(onlyChild(activity, R.id.adView) instanceof AdManagerAdView);
        View nativeView = onlyChild(activity, R.id.nativeAd);
        assertTrue(nativeView instanceof NativeAdView);
        NativeAdView adView = (NativeAdView) nativeView;
        // The big layout registered its media view; the blank ad's missing assets are hidden.
        assertNotNull(adView.getMediaView());
        // INVISIBLE rather than GONE, so these views keep their space in the layout.
        assertEquals(View.INVISIBLE, adView.getBodyView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getIconView().getVisibility());
        assertNotNull(AdManager.INSTANCE.getNativeAd());
    }

    @Test
    public void applovinBannerAndNativeAdFillTheWelcomeScreen() {
        AdConfig.useAdMob = false;
        AdConfig.AD_NATIVE_FULL_CUSTOM_LAYOUT = false;
        Activity activity = welcomeScreen();
        assertTrue(onlyChild(activity, R.id.adView) instanceof MaxAdView);
        View nativeView = onlyChild(activity, R.id.nativeAd);
        assertTrue(nativeView instanceof MaxNativeAdView);
        // The medium layout: no media container.
        assertNotNull(nativeView.findViewById(R.id.title_text_view));
        assertEquals(null, nativeView.findViewById(R.id.media_view_container));
    }

    @Test
    public void showInterstitialWaitsForTheCounter() {
        AdConfig.useAdMob = true;
        // Ads off: one native request counted, four needed, so the back press shows nothing.
        AdConfig.adsEnabled = false;
        Activity first = Robolectric.buildActivity(TwoContinueActivity1.class).setup().get();
        idle();
        // Still 1: below the threshold the back press neither shows an ad nor resets the count.
        assertEquals(1, AdConfig.adCounter);
        first.onBackPressed();
        assertEquals(1, AdConfig.adCounter);

        // Ads on: native and banner counted, the interstitial loads and the back press shows it.
        AdConfig.adsEnabled = true;
        AdConfig.adCounter = 0;
        Activity second = Robolectric.buildActivity(TwoContinueActivity1.class).setup().get();
        idle();
        assertEquals(2, AdConfig.adCounter);
        second.onBackPressed();
        idle();
        // Showing the interstitial resets the counter from 2 to 0.
        assertEquals(0, AdConfig.adCounter);

        // AppLovin offline: no interstitial was made, so the step's button shows none and goes on.
        AdConfig.useAdMob = false;
        // The field is static, so without this line an ad left over from another run would be
        // picked up here.
        AdManager.maxInterstitialAd = null;
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setDefaultNetworkActive(false);
        Activity offline = Robolectric.buildActivity(TwoContinueActivity1.class).setup().get();
        offline.findViewById(R.id.btn_continue1).performClick();
        assertEquals(0, AdConfig.adCounter);
        // The next step still starts even though no ad was shown.
        assertEquals(TwoContinueActivity2.class.getName(),
                shadowOf(offline).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A device creates the manifest's androidx.startup provider (which starts ProcessLifecycleOwner)
     * before the application; Robolectric creates providers only when asked, so the test does it.
     * ProcessLifecycleOwner is process-wide, so this test gets a sandbox of its own (the extra
     * instrumented package only tells Robolectric so).
     */
    @Test
    @Config(instrumentedPackages = "androidx.startup")
    public void appOpenAdShowsWhenTheAppComesBack() {
        Robolectric.setupContentProvider(InitializationProvider.class);
        AppOpenManager manager = new AppOpenManager((TwoMainApplicationNew) RuntimeEnvironment.getApplication());
        ActivityController<TwoContinueActivity1> screen =
                Robolectric.buildActivity(TwoContinueActivity1.class).setup();
        idle();
        // The first start finds no ad and loads one.
        AppOpenAd loaded = manager.getAppOpenAd();
        assertNotNull(loaded);

        // Stopping the only activity sends the process to the background. ProcessLifecycleOwner
        // posts its stop 700 ms late, so one second of looper time lets it fire before the
        // restart.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.start().resume();
        idle();
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").stream()
                .anyMatch(log -> log.msg.equals("Will show ad.")));
        // Shown and dismissed: the next ad is loaded.
        assertNotNull(manager.getAppOpenAd());
        // A different instance shows that a new ad was loaded rather than the shown one being
        // kept.
        assertNotSame(loaded, manager.getAppOpenAd());
    }
}
