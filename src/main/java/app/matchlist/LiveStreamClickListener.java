/*
 * Opens the live-stream player for one server entry once the ad flow finishes, as the
 * AdDismissListener handed to the ad loaders. LoadAdClickListener also calls startStreaming
 * directly when there is no network, so the stream can open with no ad shown. The stream details
 * travel as intent extras taken from the LiveServerItem.
 */
package app.matchlist;

import ads.AdConfig;

import android.content.Context;
import android.content.Intent;

import com.safedk.android.utils.Logger;
import com.briberel.live.hd.score.football.stream.view.TwoLiveStreamingActivity;

import kotlin.jvm.internal.Intrinsics;
import model.LiveServerItem;

public final class LiveStreamClickListener implements AdConfig.AdDismissListener {
    public final LiveStreamHost host;
    public final LiveServerItem liveServers;

    /**
     * Keeps the host for its context and the server entry whose path and error text are sent on.
     */
    public LiveStreamClickListener(LiveStreamHost host, LiveServerItem liveServers) {
        this.host = host;
        this.liveServers = liveServers;
    }

    @Override public final void startStreaming() {
        LiveStreamHost host = this.host;
        LiveServerItem liveServers = this.liveServers;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(liveServers, "$liveServers");
        // host.context both builds and starts the intent; videoPath and errorMsg are the extra
        // keys the streaming activity receives.
        Intent liveIntent = new Intent(host.context, TwoLiveStreamingActivity.class);
        liveIntent.putExtra("videoPath", liveServers.videoPath);
        liveIntent.putExtra("errorMsg", liveServers.errorMessage);
        safeStartActivity(host.context, liveIntent);
    }

    /** Logs the call and starts the activity; a null intent is ignored. */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
