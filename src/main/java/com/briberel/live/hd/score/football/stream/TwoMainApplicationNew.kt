/*
 * Sets up the app at process start: push notifications, two ad SDKs and one app-open ad manager.
 * The notification open handler is an inner class so it can use the application as the Context for
 * its launch intents. When the user opens a notification, the handler either views the
 * notification's launch URL or, if there is none, starts the splash activity.
 */
package com.briberel.live.hd.score.football.stream

import ads.AdConfig
import android.app.Application
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.multidex.MultiDex
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import com.briberel.live.hd.score.football.stream.utils.AppOpenManager
import com.briberel.live.hd.score.football.stream.utils.MaxAppOpenManager
import com.briberel.live.hd.score.football.stream.view.TwoSplashFootActivity

class TwoMainApplicationNew : Application() {



    override fun onCreate() {

        super.onCreate()

        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")

        OneSignal.notificationOpenedHandler = NotificationOpenedListener()

        if (OneSignal.o){
            OneSignal.h()
        }

        // Both ad SDKs are initialized whatever AdConfig.useAdMob says; only the app-open manager
        // chosen below depends on it.
        AppLovinSdk.getInstance(this).initializeSdk { }
        MobileAds.initialize(this)

        // Only one app-open manager is created, chosen by AdConfig.useAdMob; the instance
        // is not stored here.
        if (AdConfig.useAdMob){
            AppOpenManager(this)
        } else{
            MaxAppOpenManager(this)
        }

    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so installing MultiDex here makes secondary dex
        // classes loadable before any SDK is initialized.
        MultiDex.install(this)
    }


    inner class NotificationOpenedListener : OneSignal.OSNotificationOpenedHandler {

        /**
         * Both branches wrap the intent in a PendingIntent built by TaskStackBuilder and send it
         * at once. Any exception from building or sending is printed and swallowed, so opening a
         * notification cannot crash the app through this method.
         */
        override fun notificationOpened(result: OSNotificationOpenedResult) {

            try {

                val notificationData = result.notification

                val url = notificationData.launchURL
                if (url!=null){
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the
                    // application context, not from an activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    val pendingIntent = TaskStackBuilder.create(this@TwoMainApplicationNew).run {
                        addNextIntent(intent)
                        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
                        // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take the
                        // new intent's extras instead of keeping stale ones.
                        getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
                    }
                    pendingIntent.send()

                } else{

                    val i =Intent(this@TwoMainApplicationNew, TwoSplashFootActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    val pendingIntent = TaskStackBuilder.create(this@TwoMainApplicationNew).run {
                        addNextIntent(i)
                        getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
                    }
                    pendingIntent.send()

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }


}
