/*
 * Click listener for the yesterday button. It writes a fixed address into the static selectedDate,
 * requests an interstitial, and starts TwoLeaguesMatchesActivity while the current screen stays in
 * the back stack.
 */
package app.ui.listeners;

import ads.AdManager;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.safedk.android.utils.Logger;
import com.briberel.live.hd.score.football.stream.view.TwoDaySelectActivity;
import com.briberel.live.hd.score.football.stream.view.TwoLeaguesMatchesActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class YesterdayClickListener implements View.OnClickListener {
    public final TwoDaySelectActivity activity;

    public YesterdayClickListener(TwoDaySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TwoDaySelectActivity activity = this.activity;
        // Because the field is static, the last of the day listeners to be clicked decides its
        // value. It is written before the new screen is started.
        TwoDaySelectActivity.selectedDate = "https://azscore.com/yesterday";
        Calendar calendar = new GregorianCalendar();
        calendar.add(Calendar.DATE, -1);
        new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        AdManager.controller.showInterstitial(activity);
        startActivitySafely(activity, new Intent(activity, TwoLeaguesMatchesActivity.class));
    }

    /**
     * Logs a fixed marker string; a null intent is ignored, and any other intent is started from
     * the given context.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
