/*
 * Full-screen callback that InterstitialAdLoader attaches to each loaded Google interstitial.
 * Whether the ad is dismissed or fails to show, it closes the HUD and resumes streaming through
 * dismissCallback, then defers to the base class.
 */
package ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.kaopiz.kprogresshud.KProgressHUD
import ads.AdConfig.AdDismissListener

class InterstitialAdCallback(
    private val progressHud: KProgressHUD, private val dismissCallback: AdDismissListener
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        progressHud.dismiss()
        dismissCallback.startStreaming()
        super.onAdDismissedFullScreenContent()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        progressHud.dismiss()
        dismissCallback.startStreaming()
        super.onAdFailedToShowFullScreenContent(adError)
    }


    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()

    }

    override fun onAdImpression() {
        // The counter resets on the recorded impression rather than in
        // onAdShowedFullScreenContent, so a show without an impression leaves the count unchanged.
        AdConfig.impressionCount = 0
    }

}
