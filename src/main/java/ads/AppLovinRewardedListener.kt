/*
 * Drives AppLovin MAX rewarded ads by dismissing the HUD on load and showing
 * AdManager.maxRewardedAd straight away. A hidden ad or a failed display resumes streaming through
 * dismissCallback. A failed load resumes streaming only while the HUD is still showing.
 */
package ads

import android.content.Context
import android.widget.Toast
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.kaopiz.kprogresshud.KProgressHUD
import ads.AdConfig.AdDismissListener

class AppLovinRewardedListener(
    private val progressHud: KProgressHUD,
    private val dismissCallback: AdDismissListener,
    private val context: Context
) : MaxRewardedAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        progressHud.dismiss()

        AdManager.maxRewardedAd.showAd()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // If the HUD was already dismissed, a failed load starts nothing; no other method here
        // calls startStreaming for that case.
        if (progressHud.isShowing) {
            progressHud.dismiss()
            dismissCallback.startStreaming()

        }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        if (progressHud.isShowing) {
            progressHud.dismiss()

        }
    }

    override fun onAdHidden(ad: MaxAd) {
        dismissCallback.startStreaming()
    }

    override fun onAdClicked(ad: MaxAd) {

    }

    /**
     * The HUD is already dismissed once the ad has loaded, so the stream starts here either way.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        if (progressHud.isShowing) {
            progressHud.dismiss()
        }
        dismissCallback.startStreaming()
    }

    /**
     * Left empty, so earning the reward has no effect of its own here.
     */
    override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {

    }

    override fun onRewardedVideoStarted(ad: MaxAd?) {

    }

    /**
     * Completing the video is the only event in this listener that gives the viewer visible
     * feedback, a long toast shown with the supplied context.
     */
    override fun onRewardedVideoCompleted(ad: MaxAd?) {
        Toast.makeText(
            context,
            "Thank you for watching",
            Toast.LENGTH_LONG
        ).show()

    }

}
