/*
 * Click listener switched by mode. Mode 0 points selectedDate at a fixed address and calls
 * getTodayDate on the host. It then shows an interstitial and opens TwoLeaguesMatchesActivity,
 * leaving the host open. Any other mode moves from TwoWelcomeActivity to TwoContinueActivity1 and
 * finishes the welcome screen, showing an interstitial first only when AdConfig.adsEnabled is
 * true. The host is cast inside each branch, so mode and host class must match.
 */
package app.ui.listeners;

import ads.AdConfig;
import ads.AdManager;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.utils.Logger;
import com.briberel.live.hd.score.football.stream.view.TwoDaySelectActivity;
import com.briberel.live.hd.score.football.stream.view.TwoLeaguesMatchesActivity;
import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity1;
import com.briberel.live.hd.score.football.stream.view.welcome.TwoWelcomeActivity;

public final class WelcomeClickListener implements View.OnClickListener {

    public final int mode;
    public final AppCompatActivity host;

    public WelcomeClickListener(AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                TwoDaySelectActivity activity = (TwoDaySelectActivity) this.host;
                TwoDaySelectActivity.selectedDate = "https://azscore.com/";
                activity.getTodayDate();
                AdManager.controller.showInterstitial(activity);
                startActivitySafely(activity, new Intent(activity, TwoLeaguesMatchesActivity.class));
                return;
            }
            default: {
                TwoWelcomeActivity activity = (TwoWelcomeActivity) this.host;
                // Both branches start the same screen and finish; the flag only decides whether an
                // interstitial is requested first.
                if (AdConfig.adsEnabled) {
                    AdManager.controller.showInterstitial(activity);
                    // The intent is built from the application context but started from the
                    // activity, so the new screen joins the activity's task.
                    startActivitySafely(activity,
                            new Intent(activity.getApplicationContext(), TwoContinueActivity1.class));
                    activity.finish();
                } else {
                    startActivitySafely(activity,
                            new Intent(activity.getApplicationContext(), TwoContinueActivity1.class));
                    activity.finish();
                }
                return;
            }
        }
    }

    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
