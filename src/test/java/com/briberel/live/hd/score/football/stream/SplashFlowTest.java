/*
 * Robolectric tests of the launch screen and the screens it hands off to. The routing cases share
 * one helper: it writes a JSON file of remote settings, points the database.file system property
 * at it, and seeds the app_settings preferences with the terms and date keys. It then starts the
 * splash, runs the main looper, and checks both the screen started next and that each AdConfig
 * field listed in KEYS took the file's value. AdConfig fields are static, so a value set by one
 * case is still there in the next; the helper therefore writes values that differ from the current
 * ones. The @After method puts the system property back after each test.
 */
package com.briberel.live.hd.score.football.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.briberel.live.hd.score.football.stream.disclosure.DisclosurActivity;
import com.briberel.live.hd.score.football.stream.view.TwoDaySelectActivity;
import com.briberel.live.hd.score.football.stream.view.TwoSplashFootActivity;
import com.briberel.live.hd.score.football.stream.view.welcome.NewAppAvlActivity;
import com.briberel.live.hd.score.football.stream.view.welcome.TwoWelcomeActivity;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import ads.AdConfig;

/** The splash (offline dialog, remote settings, next screen), the new-app screen and a notification tap. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    /** Each remote key and the AdConfig field the app reads it from. */
    private static final String[][] KEYS = {
            {"ADX_OR_APPLOVIN", "useAdMob"}, {"FULL_OF_ADS", "adsEnabled"}, {"SHOW_REWARDED", "rewardedAdEnabled"},
            {"BIG_NATIVE_AD", "AD_NATIVE_FULL_CUSTOM_LAYOUT"}, {"ADMOB_APPOPEN", "appOpenAdUnitId"},
            {"ADMOB_BANNER", "bannerAdUnitId"}, {"ADMOB_INTERSTITIAL", "interstitialAdUnitId"},
            {"ADMOB_NATIVE", "nativeAdUnitId"}, {"ADMOB_REWARDED", "rewardedAdUnitId"},
            {"APPLOVIN_APPOPEN", "maxAppOpenAdUnitId"}, {"APPLOVIN_BANNER", "applovinBannerAdUnitId"},
            {"APPLOVIN_INTERSTITIAL", "applovinInterstitialAdUnitId"}, {"APPLOVIN_NATIVE", "applovinNativeAdUnitId"},
            {"APPLOVIN_REWARDED", "applovinRewardedAdUnitId"}, {"IS_APP_AVL", "appAvailable"},
            {"IS_APP_NEW_LINK", "newAppLink"}, {"SHOW_GAME_AD", "showCardAd"}, {"SHOW_GAME_AD_LINK", "championUrl"},
            {"SHOW_GAME_AD_QUIZ", "linkUrl"}, {"SHOW_GAME_PRED_LINK", "SHOW_GAME_PRED_CHAMP"}};

    /**
     * JUnit builds a new instance for each test, so this captures the property as it was before
     * the test changed it.
     */
    private final String defaultDatabase = System.getProperty("database.file");

    /**
     * Each test that routes the splash sets database.file, and this keeps that setting from
     * leaking into later tests.
     */
    @After
    public void restoreDatabase() {
        // System.setProperty throws NullPointerException on a null value, so a property that was
        // absent has to be cleared instead.
        if (defaultDatabase == null) {
            System.clearProperty("database.file");
        } else {
            System.setProperty("database.file", defaultDatabase);
        }
    }

    @Test
    public void offlineShowsConnectionDialogWhoseExitFinishes() {
        // With no active network reported by the shadowed connectivity manager, the splash starts
        // up as if offline.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity splash = Robolectric.buildActivity(TwoSplashFootActivity.class).setup().get();
        // The connection dialog is the last dialog created during setup, so it can be found
        // without a reference from the activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView exit = dialog.findViewById(R.id.dialogYes);
        assertEquals("EXIT", exit.getText().toString());
        // Clicking EXIT must both dismiss the dialog and finish the splash; the two assertions
        // below check each effect separately.
        exit.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void settingsAreCopiedAndTheNextScreenChosen() throws Exception {
        // Uses the same yyyy/MM/dd pattern the app stores, so an equal string means the day
        // selection was already made today.
        String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        // Four cases: with no stored terms the splash opens the disclosure; with accepted terms
        // and an older stored date it opens welcome; with accepted terms and today's date it opens
        // day selection; and when the app is marked unavailable it opens the new-app screen even
        // with terms and date in place.
        assertRoute(true, null, null, DisclosurActivity.class);
        assertRoute(true, "accepted", "2022/11/3", TwoWelcomeActivity.class);
        assertRoute(true, "accepted", today, TwoDaySelectActivity.class);
        assertRoute(false, "accepted", today, NewAppAvlActivity.class);

        // The day selection stores today's date, so a later launch that day opens it again.
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        // The date is removed first, so the assertion below can only pass if the day selection
        // screen wrote it.
        prefs.edit().remove("date").commit();
        Robolectric.buildActivity(TwoDaySelectActivity.class).setup();
        assertEquals(today, prefs.getString("date", null));
    }

    /** Writes a database whose settings differ from the last run's, stores terms and date, runs the splash. */
    private void assertRoute(boolean available, String terms, String date, Class<?> expected) throws Exception {
        // Builds one settings value per KEYS entry, chosen so that copying it must change the
        // AdConfig field.
        JSONObject settings = new JSONObject();
        for (String[] key : KEYS) {
            Field field = AdConfig.class.getField(key[1]);
            // String fields get "v", the current nanoTime and the key, which is unique on each
            // call; boolean fields get the negation of their current value. For example, if
            // adsEnabled is true, FULL_OF_ADS is written as false. A field of any other type would
            // fail the Boolean cast.
            settings.put(key[0], field.getType() == String.class ? "v" + System.nanoTime() + key[0] : !(Boolean) field.get(null));
        }
        // Overrides the negated value so that the case decides availability; the check at the end
        // still covers this key.
        settings.put("IS_APP_AVL", available);
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        // The file holds one object, {"settings": {...}}, which is the shape the splash is
        // expected to read.
        Files.write(file.toPath(), new JSONObject().put("settings", settings).toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("database.file", file.getPath());
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        // clear() drops keys left by the previous case; a null terms or date passed to putString
        // acts as a remove, so that key stays absent.
        prefs.edit().clear().putString("terms", terms).putString("date", date).commit();

        Activity splash = Robolectric.buildActivity(TwoSplashFootActivity.class).setup().get();
        // Runs what the splash queued on the main looper, so work it posted, including the start
        // of the next screen, has happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // Reading the next started intent consumes it from the shadow's queue.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        for (String[] key : KEYS) {
            // Because each value differs from what the field held before, equality here proves the
            // splash copied it rather than it matching by chance.
            assertEquals(key[0], settings.get(key[0]), AdConfig.class.getField(key[1]).get(null));
        }
    }

    @Test
    public void newAppButtonOpensTheLink() {
        // Sets the static link directly; the screen is expected to read it on click, and a later
        // routing case overwrites it anyway.
        AdConfig.newAppLink = "https://example.com/new-app";
        Activity screen = Robolectric.buildActivity(NewAppAvlActivity.class).setup().get();
        screen.findViewById(R.id.newAppButton).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/new-app", opened.getDataString());
    }

    @Test
    public void notificationOpensItsUrlElseTheSplash() {
        // The handler is a static one the app registers on OneSignal; a notification that has a
        // URL must open it in a VIEW intent.
        OneSignal.notificationOpenedHandler.notificationOpened(new OSNotificationOpenedResult(new OSNotification("https://example.com/goal")));
        // The start is made from the application context, not an activity, so it is read from the
        // application's shadow.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/goal", opened.getDataString());

        // A notification without a URL falls back to opening the splash.
        OneSignal.notificationOpenedHandler.notificationOpened(new OSNotificationOpenedResult(new OSNotification(null)));
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TwoSplashFootActivity.class.getName(), opened.getComponent().getClassName());
    }
}
