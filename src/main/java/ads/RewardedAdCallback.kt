/*
 * Full-screen callback for a Google rewarded ad that resumes streaming through dismissCallback
 * when the ad closes or fails to show.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import ads.AdConfig.AdDismissListener
import common.AdSlot

class RewardedAdCallback(
    private val dismissCallback: AdDismissListener,
    private val rewardedAdSlot: AdSlot<RewardedAd>
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        Log.d("Display", "Ad showed fullscreen content.")
        // Empties the same AdSlot that RewardedAdLoader filled, so once the ad is on screen the
        // slot no longer holds it.
        rewardedAdSlot.ad = null
    }

    override fun onAdDismissedFullScreenContent() {
        dismissCallback.startStreaming()

    }

    /**
     * A show failure leaves the slot holding the ad, because only a successful show clears it.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        dismissCallback.startStreaming()

    }
}
