/*
 * Click listener that opens the configured link in a Custom Tab, with the toolbar styled from a
 * color resource. It copies AdConfig.linkUrl into the activity on every click, so a value changed
 * since the last click is picked up.
 */
package app.ui.listeners;

import ads.AdConfig;

import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.briberel.live.hd.score.football.stream.R;
import com.briberel.live.hd.score.football.stream.view.TwoDaySelectActivity;

public final class OpenLinkClickListener implements View.OnClickListener {
    public final TwoDaySelectActivity activity;

    public OpenLinkClickListener(TwoDaySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TwoDaySelectActivity activity = this.activity;
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        activity.linkUrl = AdConfig.linkUrl;
        builder.setCloseButtonPosition(CustomTabsIntent.CLOSE_BUTTON_POSITION_END)
                .setToolbarCornerRadiusDp(10).enableUrlBarHiding()
                .setToolbarColor(ContextCompat.getColor(activity, R.color.purple_700));
        String url = activity.linkUrl;
        // An empty link gives the click no visible effect, because no tab is opened.
        if (url.length() > 0) {
            CustomTabsIntent intent = builder.build();
            activity.openCustomTab(activity, intent, Uri.parse(activity.linkUrl));
        }
    }
}
