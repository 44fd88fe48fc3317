/*
 * Click listener switched by mode. Mode 0 opens AdConfig.privacyLinkUrl in a Custom Tab from
 * TwoDaySelectActivity, without requesting an interstitial. Any other mode requests an
 * interstitial, starts TwoDaySelectActivity from TwoContinueActivity4 and finishes that host. Each
 * branch casts the host to its own activity class, so the mode passed in must match the host, or
 * the click throws ClassCastException.
 */
package app.ui.listeners;

import ads.AdConfig;
import ads.AdManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.safedk.android.utils.Logger;
import com.briberel.live.hd.score.football.stream.R;
import com.briberel.live.hd.score.football.stream.view.TwoDaySelectActivity;
import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity4;

public final class PrivacyLinkClickListener implements View.OnClickListener {

    public final int mode;
    public final AppCompatActivity host;

    public PrivacyLinkClickListener(AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                TwoDaySelectActivity activity = (TwoDaySelectActivity) this.host;
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setCloseButtonPosition(CustomTabsIntent.CLOSE_BUTTON_POSITION_END)
                        .setToolbarCornerRadiusDp(10).enableUrlBarHiding()
                        .setToolbarColor(ContextCompat.getColor(activity, R.color.purple_700));
                // Read from the static config on each click, so an update made after this listener
                // was built still takes effect.
                String url = AdConfig.privacyLinkUrl;
                // An empty URL means no tab; unlike the default branch, no interstitial is
                // involved either way.
                if (url.length() > 0) {
                    CustomTabsIntent intent = builder.build();
                    activity.openCustomTab(activity, intent, Uri.parse(AdConfig.privacyLinkUrl));
                }
                return;
            }
            default: {
                Activity activity = (TwoContinueActivity4) this.host;
                AdManager.controller.showInterstitial(activity);
                startActivitySafely(activity, new Intent(activity, TwoDaySelectActivity.class));
                activity.finish();
                return;
            }
        }
    }

    /**
     * Logs a fixed marker string and starts the intent; a null intent returns early.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
