/*
 * Load callback for Google rewarded ads that shows each ad immediately on arrival. On success it
 * stores the ad in the shared AdSlot, attaches a RewardedAdCallback over that slot and shows it
 * through SpecialsBridge with a RewardThanksListener. On failure it clears the slot and resumes
 * streaming.
 */
package ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.kaopiz.kprogresshud.KProgressHUD
import com.safedk.android.internal.special.SpecialsBridge
import ads.AdConfig.AdDismissListener
import common.AdSlot

class RewardedAdLoader(
    private val progressHud: KProgressHUD,
    private val dismissCallback: AdDismissListener,
    private val rewardedAdSlot: AdSlot<RewardedAd>,
    private val context: Context
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("Failed", adError.message)
        // Handle the error.
        progressHud.dismiss()
        dismissCallback.startStreaming()

        // Failure leaves the slot empty, so it holds no ad from an earlier load.
        rewardedAdSlot.ad = null
    }

    override fun onAdLoaded(ad: RewardedAd) {
        Log.d("Load", "Ad was loaded.")
        progressHud.dismiss()
        // The ad goes into the slot before it is shown; RewardedAdCallback empties the slot again
        // once the ad is displayed.
        rewardedAdSlot.ad = ad
        ad.fullScreenContentCallback = RewardedAdCallback(dismissCallback, rewardedAdSlot)
        // The cast requires an Activity context, and the !! reads back the ad assigned two lines
        // above.
        SpecialsBridge.rewardedAdShow(
            rewardedAdSlot.ad!!,
            context as Activity,
            RewardThanksListener(context)
        )
    }
}
