package ads

import android.app.Activity
import android.content.Context
import android.view.View
import com.briberel.live.hd.score.football.stream.R

/**
 * Posted 10 s after a banner impression: loads a fresh banner into the activity's adView.
 */
class BannerDelayedRunnable(private val context: Context) : Runnable {
    override fun run() {
        // context must be an Activity, or this cast throws ClassCastException.
        val adView = (context as Activity).findViewById<View>(R.id.adView)
        AdManager.controller.loadBanner(context, adView)
    }
}
