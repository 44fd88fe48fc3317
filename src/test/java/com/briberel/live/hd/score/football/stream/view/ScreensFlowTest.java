/*
 * Robolectric tests that move through the app's screens by clicking the views each screen wires
 * and reading the intent it starts. The start helper builds a screen up to resumed; click and back
 * perform one action and return the class name of the next screen started, and they fail with a
 * NullPointerException if nothing was started. Ad settings live in static AdConfig fields, so the
 * @Before method sets them to one known state before each test. The promo test also uses real
 * time, because the rotation runs on a java.util.Timer thread rather than on the main looper.
 */
package com.briberel.live.hd.score.football.stream.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.briberel.live.hd.score.football.stream.R;
import com.briberel.live.hd.score.football.stream.disclosure.DisclosurActivity;
import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity1;
import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity2;
import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity3;
import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity4;
import com.briberel.live.hd.score.football.stream.view.welcome.TwoWelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ads.ActivityHelper;
import ads.AdConfig;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/** Disclosure, welcome steps, day selection and game screen, driven by the clicks they wire. */
@RunWith(RobolectricTestRunner.class)
public class ScreensFlowTest {

    /**
     * Ads on with useAdMob false, a zero counter, no card ad and empty links, whatever earlier
     * tests left behind.
     */
    @Before
    public void adsOnWithoutLinks() {
        AdConfig.adsEnabled = true;
        AdConfig.useAdMob = false;
        AdConfig.adCounter = 0;
        AdConfig.showCardAd = false;
        AdConfig.AD_CHROME_URL = "";
        AdConfig.SHOW_GAME_PRED_CHAMP = "";
    }

    private static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Clicks the view with this id and returns the screen it opened. */
    private static String click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Back must finish the screen and also start the previous step explicitly; a plain finish
     * would leave no started intent and fail here.
     */
    private static String back(Class<? extends Activity> cls) {
        Activity activity = start(cls);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void agreeStoresTermsAndOpensWelcome() {
        DisclosurActivity activity = start(DisclosurActivity.class);
        assertEquals(TwoWelcomeActivity.class.getName(), click(activity, R.id.agreeAndContinue));
        // The agree click stores terms as accepted, the same value the splash checks on the next
        // launch.
        assertEquals("accepted", ActivityHelper.preferences.getString("terms", null));
        assertTrue(activity.isFinishing());
    }

    /** With no app for web links, a policy link opens nothing and the screen stays. */
    @Test
    public void policyLinkWithoutBrowserKeepsTheScreen() {
        DisclosurActivity activity = start(DisclosurActivity.class);
        // With this on, starting an intent that no activity resolves throws
        // ActivityNotFoundException instead of being recorded, so the click must cope without
        // leaving or crashing the screen.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.privacyPolicy).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void eachStepOpensTheNextAndBackTheOneBefore() {
        assertEquals(TwoContinueActivity1.class.getName(), click(start(TwoWelcomeActivity.class), R.id.cardStart));
        assertEquals(TwoContinueActivity2.class.getName(), click(start(TwoContinueActivity1.class), R.id.btn_continue1));
        assertEquals(TwoContinueActivity3.class.getName(), click(start(TwoContinueActivity2.class), R.id.btn_continue));
        assertEquals(TwoContinueActivity4.class.getName(), click(start(TwoContinueActivity3.class), R.id.btn_continue));
        // Only the last step is checked for finishing; the earlier steps are checked only for what
        // they open.
        TwoContinueActivity4 step4 = start(TwoContinueActivity4.class);
        assertEquals(TwoDaySelectActivity.class.getName(), click(step4, R.id.btn1));
        assertTrue(step4.isFinishing());

        assertEquals(TwoWelcomeActivity.class.getName(), back(TwoContinueActivity1.class));
        assertEquals(TwoContinueActivity1.class.getName(), back(TwoContinueActivity2.class));
        assertEquals(TwoContinueActivity2.class.getName(), back(TwoContinueActivity3.class));
    }

    @Test
    public void yesterdaySetsThePageAndOpensTheLeagueList() {
        // The static is cleared first, so the value asserted below can only come from the click.
        TwoDaySelectActivity.selectedDate = "";
        TwoDaySelectActivity activity = start(TwoDaySelectActivity.class);
        assertEquals(TwoLeaguesMatchesActivity.class.getName(), click(activity, R.id.yesterday));
        assertEquals("https://azscore.com/yesterday", TwoDaySelectActivity.selectedDate);
    }

    @Test
    public void promoImagesRotateInOrder() throws InterruptedException {
        // With ads off, the screen's dialog holds the promo image; its timer thread posts each
        // change, which the loop below picks up by idling the main looper.
        AdConfig.adsEnabled = false;
        var controller = Robolectric.buildActivity(TwoDaySelectActivity.class).setup();
        ImageView image = ShadowDialog.getLatestDialog().findViewById(R.id.ivAd);
        // The timer changes the image after 0.5 s, then every 2 s: poll until two changes are seen.
        List<Integer> shown = new ArrayList<>();
        // At most 400 polls of 25 ms, about 10 s, stopping early once two distinct images have
        // been seen.
        for (int i = 0; i < 400 && shown.size() < 2; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            if (image.getDrawable() != null) {
                int id = shadowOf(image.getDrawable()).getCreatedFromResId();
                // Records an id only when it differs from the last one, so repeated polls of the
                // same picture count once.
                if (shown.isEmpty() || shown.get(shown.size() - 1) != id) {
                    shown.add(id);
                }
            }
        }
        assertEquals(Arrays.asList(R.drawable.ad_2, R.drawable.ad_3), shown);
        // Closing the screen stops the rotation's timer.
        Timer timer = controller.get().getRotationTimer();
        controller.destroy();
        // java.util.Timer throws IllegalStateException on schedule once it has been cancelled, so
        // this proves destroy cancelled it.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override public void run() { }
        }, 0));
    }

    @Test
    public void exitDialogYesFinishesTheTaskAndNoKeepsIt() {
        TwoDaySelectActivity activity = start(TwoDaySelectActivity.class);
        // Back shows an exit dialog rather than leaving; No must dismiss it and keep the screen
        // open.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialogNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A second back opens a new dialog, so it is fetched again before clicking Yes.
        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialogYes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void card1OpensTheGameScreenAndItsBackCloses() {
        TwoDaySelectActivity activity = start(TwoDaySelectActivity.class);
        activity.findViewById(R.id.card1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TwoPlayGameActivity.class.getName(), next.getComponent().getClassName());

        // The game screen is built from the intent card1 started, so it gets whatever extras the
        // click put there.
        TwoPlayGameActivity game = Robolectric.buildActivity(TwoPlayGameActivity.class, next).setup().get();
        game.findViewById(R.id.ivBack).performClick();
        assertTrue(game.isFinishing());
    }
}
