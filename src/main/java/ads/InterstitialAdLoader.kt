/*
 * Load callback for Google interstitials that shows each ad the moment it arrives. On success it
 * attaches an InterstitialAdCallback sharing this loader's HUD and dismissCallback, then shows the
 * ad through SpecialsBridge. On failure it resumes streaming directly.
 */
package ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.kaopiz.kprogresshud.KProgressHUD
import com.safedk.android.internal.special.SpecialsBridge
import ads.AdConfig.AdDismissListener

class InterstitialAdLoader(
    private val progressHud: KProgressHUD,
    private val context: Context,
    private val dismissCallback: AdDismissListener
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        progressHud.dismiss()
        dismissCallback.startStreaming()
        super.onAdFailedToLoad(loadAdError)
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        progressHud.dismiss()
        // The content callback is set before showing so that dismissal and show failures reach
        // startStreaming.
        interstitialAd.fullScreenContentCallback =
            InterstitialAdCallback(progressHud, dismissCallback)
        // The cast requires the supplied context to be an Activity; any other Context throws
        // ClassCastException here.
        SpecialsBridge.interstitialAdShow(interstitialAd, context as Activity)
    }
}
