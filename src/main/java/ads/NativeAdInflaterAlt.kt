/*
 * Does the same work as NativeAdInflater, line for line. When a native ad loads, it destroys the
 * ad previously stored in AdManager.nativeAd and keeps the new one. It then inflates the big or
 * medium layout chosen at construction, lets AdManager.controller populate it and puts it into the
 * frame.
 */
package ads

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
import com.google.android.gms.ads.nativead.NativeAdView
import com.briberel.live.hd.score.football.stream.R

class NativeAdInflaterAlt(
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
        // Inflating with a null parent gives a detached view, which is only attached when it is
        // added to frameLayout below.
        var adView: NativeAdView

        if (isBigLayout) {
            adView = inflater.inflate(R.layout.admob_big_native, null) as NativeAdView
            adController.populateNativeAdView(nativeAd, adView, isBigLayout)
            // Removing all children before adding means repeated loads into the same frame replace
            // the ad instead of stacking views.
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
