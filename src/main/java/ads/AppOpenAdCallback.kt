/*
 * Keeps AppOpenManager's shared state in step with the app-open ad's full-screen lifecycle.
 * Showing the ad sets the static isShowingAd flag. Dismissing it clears the held ad and the flag,
 * then fetches a replacement.
 */
package ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.briberel.live.hd.score.football.stream.utils.AppOpenManager

class AppOpenAdCallback(private val appOpenManager: AppOpenManager) :
    FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Drop the shown ad and load a new one.
        appOpenManager.appOpenAd = null
        AppOpenManager.isShowingAd = false
        appOpenManager.fetchAd()
    }

    /**
     * A failed show leaves appOpenAd and isShowingAd as they were, so the same ad stays held.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    override fun onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true
    }
}
