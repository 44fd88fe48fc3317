/*
 * Keeps an AppLovin MAX app-open ad loaded and shows it whenever the app process comes to the
 * foreground. The constructor registers this object for process lifecycle events, sets it as the
 * ad's listener and starts the first load. Each return to the foreground shows the ad if it is
 * ready, or loads one otherwise. Both a hidden ad and a display failure trigger another load.
 */
package com.briberel.live.hd.score.football.stream.utils

import ads.AdConfig
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk
import com.briberel.live.hd.score.football.stream.TwoMainApplicationNew

class MaxAppOpenManager internal constructor(applicationContext: TwoMainApplicationNew) :
    LifecycleObserver, MaxAdListener {
     lateinit var appOpenAd: MaxAppOpenAd
     lateinit var context: TwoMainApplicationNew

    init {
        context = applicationContext
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appOpenAd = MaxAppOpenAd(AdConfig.maxAppOpenAdUnitId, applicationContext)
        appOpenAd.setListener(this)
        appOpenAd.loadAd()
    }

    /**
     * Nothing happens until the AppLovin SDK reports that it is initialized, so foreground events
     * before that neither show nor load an ad.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (AppLovinSdk.getInstance(context).isInitialized) {
            if (appOpenAd.isReady) {
                appOpenAd.showAd(AdConfig.maxAppOpenAdUnitId)
            } else {
                appOpenAd.loadAd()
            }
        }
    }

    override fun onAdLoaded(maxAd: MaxAd) {}
    override fun onAdDisplayed(maxAd: MaxAd) {}
    override fun onAdHidden(maxAd: MaxAd) {
        appOpenAd.loadAd()
    }

    override fun onAdClicked(maxAd: MaxAd) {}
    /**
     * A failed load is not retried here; the next onStart retries it.
     */
    override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {}
    override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
        appOpenAd.loadAd()
    }
}
