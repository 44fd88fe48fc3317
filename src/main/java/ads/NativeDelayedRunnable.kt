package ads

import android.content.Context

/**
 * Posted 10 s after the impression of a native ad loaded by loadNativeAdWithLayouts: loads a fresh
 * one with the same layout.
 */
class NativeDelayedRunnable(private val context: Context, private val isBigLayout: Boolean) :
    Runnable {
    override fun run() {
        // Reloads through loadNativeAd, not loadNativeAdWithLayouts, and keeps the original
        // isBigLayout choice.
        AdManager.controller.loadNativeAd(context, isBigLayout)
    }
}
