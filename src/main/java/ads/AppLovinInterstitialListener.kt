/*
 * Reacts to AppLovin MAX interstitial events and shows the shared AdManager.maxInterstitialAd as
 * soon as it loads. A hidden ad, a failed load and a failed display all hand control back through
 * dismissCallback.startStreaming(). The progress HUD shown while loading is closed on load, on
 * display or on failure.
 */
package ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.kaopiz.kprogresshud.KProgressHUD
import ads.AdConfig.AdDismissListener

class AppLovinInterstitialListener(
    private val progressHud: KProgressHUD, private val dismissCallback: AdDismissListener
) : MaxAdListener {
    override fun onAdHidden(ad: MaxAd) {
        dismissCallback.startStreaming()
    }

    override fun onAdClicked(ad: MaxAd) {

    }

    override fun onAdLoaded(ad: MaxAd) {
        progressHud.dismiss()
        AdManager.maxInterstitialAd.showAd()
    }

    override fun onAdDisplayed(ad: MaxAd) {
        // The shared impression counter restarts only when an ad actually appears on screen, not
        // when one merely loads.
        AdConfig.impressionCount = 0
        progressHud.dismiss()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

        progressHud.dismiss()
        dismissCallback.startStreaming()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        progressHud.dismiss()
        dismissCallback.startStreaming()
    }

}
