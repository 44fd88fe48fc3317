/*
 * Places a freshly loaded Google native ad into a given FrameLayout. AdManager.nativeAd holds a
 * single shared ad, so each load destroys the previous one before storing the new one. The big or
 * medium layout is fixed at construction, and AdManager.controller fills the inflated view.
 */
package ads

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
import com.google.android.gms.ads.nativead.NativeAdView
import com.briberel.live.hd.score.football.stream.R

class NativeAdInflater(
    private val context: Context,
    private val isBigLayout: Boolean,
    private val frameLayout: FrameLayout,
) : OnNativeAdLoadedListener {


    override fun onNativeAdLoaded(nativeAd: NativeAd) {


        val adController = AdManager.controller
        // Release the previously shown native ad before keeping the new one.
        AdManager.nativeAd?.destroy()
        AdManager.nativeAd = nativeAd
        val inflater = LayoutInflater.from(context)
        // The two branches differ only in the layout resource. Each inflates without a parent,
        // fills the view, then swaps it into the frame.
        var adView: NativeAdView

        if (isBigLayout) {
            adView = inflater.inflate(R.layout.admob_big_native, null) as NativeAdView
            adController.populateNativeAdView(nativeAd, adView, isBigLayout)
            // Clearing the frame first leaves exactly one ad view in it, replacing whatever was
            // shown before.
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
        } else {
            adView = inflater.inflate(R.layout.admob_medium_native, null) as NativeAdView
            adController.populateNativeAdView(nativeAd, adView, isBigLayout)
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
        }

    }
}
