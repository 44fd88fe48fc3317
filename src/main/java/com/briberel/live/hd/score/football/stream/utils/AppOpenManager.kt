/*
 * Shows a Google Mobile Ads app-open ad each time the whole app returns to the foreground, and
 * keeps one preloaded ad ready for the next return. The constructor registers this object for
 * per-activity callbacks, which track the visible activity, and for process-wide lifecycle events,
 * which trigger onStart. fetchAd loads an ad and stores it with its load time. onStart shows the
 * ad only if one is stored, is under four hours old and no ad is already on screen; otherwise it
 * starts a new load. Dismissing a shown ad clears it and loads the next one.
 */
package com.briberel.live.hd.score.football.stream.utils

import ads.AdConfig
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.briberel.live.hd.score.football.stream.TwoMainApplicationNew
import java.util.Date

class AppOpenManager(myApplication: TwoMainApplicationNew) :
    LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * The loaded ad, or null before the first successful load and again after each dismissal.
     */
    var appOpenAd: AppOpenAd? = null
    private val application: TwoMainApplicationNew
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private var currentActivity: Activity? = null
    /**
     * Stays 0 until the first load; isAdAvailable also requires appOpenAd to be non-null, so the 0
     * is never judged on its own.
     */
    private var loadTime: Long = 0
    /**
     * Returns early while a fresh ad is held; otherwise it asks for a portrait ad, and the
     * callback stores it only if the load succeeds.
     */
    fun fetchAd() {
        if (isAdAvailable) {
            Log.d("AppOpenManager", "fetchAd isAdAvailable")
            return
        }
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                this@AppOpenManager.appOpenAd = appOpenAd
                loadTime = Date().time
                Log.d("AppOpenManager", "fetchAd onAppOpenAdLoaded")
            }

            // A failed load leaves appOpenAd as it was, so the next onStart calls fetchAd again.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("AppOpenManager", "fetchAd onAppOpenAdFailedToLoad")
            }
        }
        val request = adRequest
        AppOpenAd.load(
            application, AdConfig.appOpenAdUnitId, request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!
        )
    }

    private val adRequest: AdRequest
        /**
         * A new AdRequest is built on every access.
         */
        private get() = AdRequest.Builder().build()

    /**
     * With numHours 4 the limit is 4 × 3,600,000 = 14,400,000 ms. An ad loaded 14,399,999 ms ago
     * passes; one loaded exactly 14,400,000 ms ago does not.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    val isAdAvailable: Boolean
        get() = appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)

    /**
     * Started and resumed both record the activity, so the one in front is the one the ad is shown
     * over.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        Log.i("iamnif", "curre = " + currentActivity!!.localClassName)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    /**
     * Any destroyed activity clears the reference, even if it was not the current one.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    /**
     * Driven by ProcessLifecycleOwner, so this fires when the app as a whole comes to the
     * foreground, not on every activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Log.i(
            "iamnif",
            "currentActivity.getLocalClassName().contains(\"LockedScreenActivity\") = " + currentActivity!!.localClassName
                .contains("LockedScreenActivity")
        )
        if (!isShowingAd && isAdAvailable) {
            Log.d("AppOpenManager", "Will show ad.")
            val fullScreenContentCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
                // After dismissal, clearing appOpenAd before fetchAd stops fetchAd from returning
                // early, so a fresh ad loads.
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    isShowingAd = false
                    fetchAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {}
                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                }
            }
            // Over LockedScreenActivity nothing is shown, and the ad stays stored for the next
            // foreground event.
            if (!currentActivity!!.localClassName.contains("LockedScreenActivity")) {
                appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback

                appOpenAd!!.show(currentActivity!!)
            }
        } else {
            // This branch covers both an ad already on screen and no usable ad; either way a load
            // is attempted, and fetchAd itself skips the load when a fresh ad is held.
            Log.d("AppOpenManager", "Can not show ad.isShowingAd = $isShowingAd")
            fetchAd()
        }
        Log.d("AppOpenManager", "onStart")
    }

    companion object {
        /**
         * This flag lives in the companion, so it is one value shared by every instance.
         */
        var isShowingAd = false
    }

    init {
        application = myApplication
        // Register Activity lifecycle callbacks
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
