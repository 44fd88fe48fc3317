/*
 * Shows the app's banner, interstitial and native ads through one of two networks, Google Mobile
 * Ads (Ad Manager requests) or AppLovin MAX, chosen by AdConfig.useAdMob on each call. Callers
 * reach everything through the single controller field. Its load methods bump AdConfig.adCounter,
 * and that counter decides whether interstitials load or show; it is reset after a show. Loaded
 * ads are kept in the object's fields, which the nested callback classes write when a load
 * completes, so a show call only finds an ad after an earlier load's callback has run. Native
 * loads hand results to inflater and listener classes that hide a placeholder layout and reveal
 * the ad container once content arrives.
 */
package ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.safedk.android.internal.special.SpecialsBridge
import com.briberel.live.hd.score.football.stream.R

import java.util.Arrays

object AdManager {

    @JvmField
    val controller = AdController()
    /**
     * Assigned only in loadInterstitial's AppLovin branch. Reading it before that throws
     * UninitializedPropertyAccessException, which is why showInterstitial checks isInitialized
     * before touching it.
     */
    lateinit var maxInterstitialAd: MaxInterstitialAd
    /**
     * Returned by getRewardedAd; reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var maxRewardedAd: MaxRewardedAd

    /**
     * This ad and interstitialLoaded are set together by InterstitialLoadCallback.onAdLoaded and
     * cleared together by showInterstitial; showInterstitial decides from the flag, not from a
     * null check on this field.
     */
    private var interstitialAd: AdManagerInterstitialAd? = null
    private var interstitialLoaded = false
    /**
     * Created and attached in showBanner, then loaded by loadBanner, so loadBanner depends on
     * showBanner having assigned it first.
     */
    private var bannerAd: AdManagerAdView? = null
    var nativeAd: NativeAd? = null
    /**
     * Shared by both native loader methods; each call overwrites these three fields, so only the
     * most recent loader, request and builder are held.
     */
    private var adLoader: AdLoader? = null
    private var adRequest: AdManagerAdRequest? = null
    private var adLoaderBuilder: AdLoader.Builder? = null

    class AdController {

        /**
         * Reads bannerAd with !!, so it needs showBanner to have created the view. If bannerAd is
         * null, the resulting exception is caught and printed and no ad loads. The empty
         * initialize callback means the request is sent without waiting for SDK initialization to
         * finish.
         */
        fun loadBanner(context: Context, view: View) {
            try {
                MobileAds.initialize(context) {
                }
                val adSize: AdSize = getAdaptiveBannerSize(context, view)
                bannerAd!!.setAdSize(adSize)
                val adRequest = AdManagerAdRequest.Builder().build()
                bannerAd!!.loadAd(adRequest)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Native loads count toward AdConfig.adCounter even when offline, because the increment
         * runs before the network check. Both branches cast context to Activity to find the
         * placeholder (sampleNativeAd) and container (nativeAd) views. In the AppLovin branch that
         * cast and the lookups sit outside any try, so a failure there reaches the caller.
         */
        fun loadNativeAd(context: Context, isBigLayout: Boolean) {
            AdConfig.adCounter++
            Log.e("Ad Counter", AdConfig.adCounter.toString())
            if (AdConfig.useAdMob) {
                if (isNetworkAvailable(context)) {
                    try {
                        MobileAds.initialize(context)

                        // Both views are looked up in the activity's current content, so that
                        // layout must contain these IDs.
                        val sampleNativeAdLayout =
                            (context as Activity).findViewById<LinearLayout>(R.id.sampleNativeAd)
                        val nativeAdLayout = context.findViewById<FrameLayout>(R.id.nativeAd)

                        adLoaderBuilder =
                            AdLoader.Builder(context, AdConfig.nativeAdUnitId)
                        // The NativeAdInflater instance is the handler that receives each loaded
                        // NativeAd together with the target container.
                        adLoaderBuilder?.forNativeAd(
                            NativeAdInflater(
                                context,
                                isBigLayout,
                                nativeAdLayout
                            )
                        )

                        // Video creatives in native ads start muted.
                        adLoaderBuilder?.withNativeAdOptions(
                            NativeAdOptions.Builder()
                                .setVideoOptions(
                                    VideoOptions.Builder().setStartMuted(true).build()
                                )
                                .build()
                        )

                        // The listener swaps placeholder and container visibility on load and
                        // schedules follow-up work after an impression.
                        adLoader = adLoaderBuilder?.withAdListener(
                            SampleNativeAdListener(
                                sampleNativeAdLayout,
                                nativeAdLayout,
                                context,
                                isBigLayout
                            )
                        )?.build()
                        adRequest = AdManagerAdRequest.Builder().build()
                        adLoader?.loadAd(adRequest!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


            } else {
                val nativeAdLoader: MaxNativeAdLoader
                // Starts as null so the listener has no earlier ad to destroy on its first load.
                val nativeAd: MaxAd? = null
                val nativeAdView: MaxNativeAdView
                val binder: MaxNativeAdViewBinder
                val nativeAdLayout = (context as Activity).findViewById<FrameLayout>(R.id.nativeAd)
                val sampleNativeAdLayout =
                    context.findViewById<LinearLayout>(R.id.sampleNativeAd)
                // The big layout binds a media container view; the medium layout omits it, so
                // medium ads show no media content.
                if (isBigLayout) {
                    binder = MaxNativeAdViewBinder.Builder(R.layout.ad_applovin_native)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setCallToActionButtonId(R.id.cta_button)
                        .build()


                } else {
                    binder = MaxNativeAdViewBinder.Builder(R.layout.ad_applovin_medium_native)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setCallToActionButtonId(R.id.cta_button)
                        .build()
                }

                // The view built from the binder is passed to loadAd below, and the listener
                // receives it once it has been filled.
                nativeAdView = MaxNativeAdView(binder, context)

                nativeAdLoader = MaxNativeAdLoader(AdConfig.applovinNativeAdUnitId, context)
                // The revenue callback is empty; revenue events are received and ignored.
                nativeAdLoader.setRevenueListener { ad: MaxAd? ->
                }
                nativeAdLoader.setNativeAdListener(
                    MaxSampleNativeListener(
                        sampleNativeAdLayout,
                        nativeAdLayout,
                        nativeAd,
                        nativeAdLoader
                    )
                )
                nativeAdLoader.loadAd(nativeAdView)
            }

        }

        /**
         * Works like loadNativeAd, but the caller passes in the placeholder and container views,
         * so no view lookup or Activity cast is done here. It uses NativeAdInflaterAlt,
         * FrameNativeAdListener and MaxFrameNativeListener in place of the variants loadNativeAd
         * uses.
         */
        fun loadNativeAdWithLayouts(
            context: Context,
            isBigLayout: Boolean,
            sampleNativeAdLayout: LinearLayout,
            nativeAdLayout: FrameLayout
        ) {
            // Like loadNativeAd, this counts toward the interstitial gate even when the device is
            // offline.
            AdConfig.adCounter++
            Log.e("Ad Counter", AdConfig.adCounter.toString())
            if (AdConfig.useAdMob) {
                if (isNetworkAvailable(context)) {
                    try {
                        MobileAds.initialize(context)
                        adLoaderBuilder =
                            AdLoader.Builder(context, AdConfig.nativeAdUnitId)
                        adLoaderBuilder?.forNativeAd(
                            NativeAdInflaterAlt(
                                context,
                                isBigLayout,
                                nativeAdLayout
                            )
                        )

                        adLoaderBuilder?.withNativeAdOptions(
                            NativeAdOptions.Builder()
                                .setVideoOptions(
                                    VideoOptions.Builder().setStartMuted(true).build()
                                )
                                .build()
                        )

                        adLoader = adLoaderBuilder?.withAdListener(
                            FrameNativeAdListener(
                                sampleNativeAdLayout,
                                nativeAdLayout,
                                context,
                                isBigLayout
                            )
                        )?.build()
                        adRequest = AdManagerAdRequest.Builder().build()
                        adLoader?.loadAd(adRequest!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


            } else {
                val nativeAdLoader: MaxNativeAdLoader
                // Null at the start, so the first load in MaxFrameNativeListener has nothing to
                // destroy.
                val nativeAd: MaxAd? = null
                val nativeAdView: MaxNativeAdView
                val binder: MaxNativeAdViewBinder
                // The big layout binds a media container; the medium layout has none.
                if (isBigLayout) {
                    binder = MaxNativeAdViewBinder.Builder(R.layout.ad_applovin_native)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setCallToActionButtonId(R.id.cta_button)
                        .build()


                } else {
                    binder = MaxNativeAdViewBinder.Builder(R.layout.ad_applovin_medium_native)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setCallToActionButtonId(R.id.cta_button)
                        .build()
                }

                nativeAdView = MaxNativeAdView(binder, context)

                nativeAdLoader = MaxNativeAdLoader(AdConfig.applovinNativeAdUnitId, context)
                // An empty revenue listener; revenue events are not recorded.
                nativeAdLoader.setRevenueListener { ad: MaxAd? ->
                }
                nativeAdLoader.setNativeAdListener(
                    MaxFrameNativeListener(
                        sampleNativeAdLayout,
                        nativeAdLayout,
                        nativeAd,
                        nativeAdLoader
                    )
                )
                nativeAdLoader.loadAd(nativeAdView)
            }

        }

        /**
         * Converts the container width from pixels to dp and asks for an anchored adaptive banner
         * at that width for the current orientation. Example: if the container has not been laid
         * out yet (width 0) on a 1080 px wide screen with density 2.75, the width falls back to
         * 1080, and 1080 / 2.75 = 392.7 truncates to 392 dp.
         */
        fun getAdaptiveBannerSize(context: Context, adContainerView: View): AdSize {
            var adWidthPixels: Float = adContainerView.width.toFloat()
            val display: Display = (context as Activity).windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density: Float = outMetrics.density
            // A view reports width 0 before its first layout pass, so the full screen width is
            // used instead.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            // toInt truncates toward zero, so fractional dp are dropped rather than rounded.
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        }

        /**
         * The gate needs adCounter above 0 when ads are enabled and above 3 when not. For example,
         * with adsEnabled true one prior load (counter 1) passes; with adsEnabled false the
         * counter must reach 4.
         */
        fun showInterstitial(context: Context) {
            if (AdConfig.adCounter > if (AdConfig.adsEnabled) 0 else 3) {
                if (AdConfig.useAdMob) {
                    // Without a loaded ad nothing is shown, and the held reference is cleared.
                    if (!interstitialLoaded) {
                        interstitialLoaded = false
                        interstitialAd = null
                    } else {
                        // The flag is cleared before showing, so a second call cannot show the
                        // same ad again; a fresh loadInterstitial must complete first.
                        interstitialLoaded = false
                        SpecialsBridge.interstitialAdShow(interstitialAd!!, context as Activity)
                        interstitialAd = null
                    }
                } else {
                    // The isInitialized check avoids the lateinit exception when no AppLovin
                    // interstitial has been created, and isReady skips ads still loading.
                    if (::maxInterstitialAd.isInitialized && maxInterstitialAd.isReady) {
                        getApplovinInterstitial().showAd()
                    }
                }
                // Runs whenever the gate passed, whether or not an ad was actually shown, so the
                // count starts again from zero.
                AdConfig.adCounter = 0
            }
        }

        fun loadInterstitial(context: Context) {
            // Uses the same threshold as showInterstitial, so an ad is only requested when a
            // following show call would also pass the gate, provided the counter has not been
            // reset in between.
            if (AdConfig.adCounter > if (AdConfig.adsEnabled) 0 else 3) {
                if (!isNetworkAvailable(context)) {
                    return
                }
                if (AdConfig.useAdMob) {
                    try {
                        MobileAds.initialize(context)

                        val adRequest = AdManagerAdRequest.Builder().build()
                        // Loading is asynchronous; InterstitialLoadCallback stores the ad and sets
                        // interstitialLoaded when it arrives.
                        AdManagerInterstitialAd.load(
                            context,
                            AdConfig.interstitialAdUnitId,
                            adRequest,
                            InterstitialLoadCallback()
                        )

                        // The load above has not completed yet, so this applies to the ad held
                        // from an earlier load, if any; when interstitialAd is null the safe call
                        // does nothing.
                        interstitialAd?.fullScreenContentCallback = FullScreenCallback()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    // Each call replaces the AppLovin interstitial instance. Until this line has
                    // run once, the AppLovin branch of showInterstitial has no ad and shows none.
                    maxInterstitialAd =
                        MaxInterstitialAd(
                            AdConfig.applovinInterstitialAdUnitId,
                            context as Activity
                        )
                    // The listener is attached right after loadAd is called, on the same instance
                    // that getApplovinInterstitial returns.
                    getApplovinInterstitial().loadAd()
                    getApplovinInterstitial().setListener(MaxInterstitialListener())
                    // Each assignment replaces the whole list, so after these three statements the
                    // settings hold only the last one-element list.
                    AppLovinSdk.getInstance(context).settings.testDeviceAdvertisingIds =
                        Arrays.asList("TEST_DEVICE_ADVERTISING_ID_1")
                    AppLovinSdk.getInstance(context).settings.testDeviceAdvertisingIds =
                        Arrays.asList("TEST_DEVICE_ADVERTISING_ID_2")
                    AppLovinSdk.getInstance(context).settings.testDeviceAdvertisingIds =
                        Arrays.asList("TEST_DEVICE_ADVERTISING_ID_3")
                }
            }
        }

        /**
         * Returns the lateinit field directly, so it throws if loadInterstitial has not yet
         * created an AppLovin interstitial.
         */
        fun getApplovinInterstitial(): MaxInterstitialAd {
            return maxInterstitialAd
        }

        /**
         * Throws UninitializedPropertyAccessException if maxRewardedAd has not been assigned.
         */
        fun getRewardedAd(): MaxRewardedAd {
            return maxRewardedAd
        }

        /**
         * Does nothing when ads are disabled. Otherwise it counts toward the interstitial gate and
         * attaches a banner to the activity's adView container. In the Google branch the counter
         * rises before the network check, and each call creates and adds a new AdManagerAdView, so
         * repeated calls add more views to the same container.
         */
        fun showBanner(context: Context) {
            if (AdConfig.adsEnabled) {
                AdConfig.adCounter++
                Log.e("Ad Counter", AdConfig.adCounter.toString())
                if (AdConfig.useAdMob) {

                    try {
                        MobileAds.initialize(context)
                        // The container must be a RelativeLayout with ID adView; any other type
                        // throws ClassCastException, which is caught below.
                        val adContainerView: RelativeLayout =
                            (context as Activity).findViewById(R.id.adView)
                        if (isNetworkAvailable(context)) {
                            adContainerView.visibility = View.VISIBLE
                            bannerAd = AdManagerAdView(context)
                            bannerAd?.setAdUnitId(AdConfig.bannerAdUnitId)
                            adContainerView.addView(bannerAd)
                            // The listener is set before the load so the impression callback
                            // reaches it.
                            bannerAd!!.adListener = BannerAdListener(context)
                            // loadBanner reads the bannerAd just assigned above, so these two
                            // steps must stay in this order.
                            loadBanner(context, adContainerView)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    if (isNetworkAvailable(context)) {
                        val adContainerView: ViewGroup = (context as Activity).findViewById(R.id.adView)
                        // AppLovin banner path: the view is sized to full width and to the
                        // banner_height dimension, given a white background, then added to the
                        // container before loading.
                        val adView = MaxAdView(AdConfig.applovinBannerAdUnitId, context)
                        val height =
                            context.getResources().getDimensionPixelSize(R.dimen.banner_height)
                        val layoutParams =
                            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height)
                        adView.layoutParams = layoutParams
                        adView.setBackgroundColor(
                            context.getResources().getColor(R.color.white)
                        )
                        adContainerView.addView(adView)
                        adView.loadAd()
                    }

                }
            }
        }

        /**
         * Returns true only when the active network uses Wi-Fi, cellular or VPN transport; any
         * other transport, a null ConnectivityManager or no active network all give false. API 23
         * and above use NetworkCapabilities; older versions compare the NetworkInfo type.
         */
        fun isNetworkAvailable(context: Context): Boolean {
            var res = false
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (connectivityManager != null) {
                    val capabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    if (capabilities != null) {
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            res = true
                        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            res = true
                        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                            res = true
                        }
                    }
                }
            } else {
                if (connectivityManager != null) {
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    if (activeNetwork != null) {
                        if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                            res = true
                        } else if (activeNetwork.type == ConnectivityManager.TYPE_MOBILE) {
                            res = true
                        } else if (activeNetwork.type == ConnectivityManager.TYPE_VPN) {
                            res = true
                        }
                    }
                }
            }

            return res
        }

        /**
         * After a banner impression, schedules BannerDelayedRunnable 10000 ms (10 seconds) later
         * on the calling thread's Looper. Looper.myLooper()!! throws if that thread has no Looper.
         */
        class BannerAdListener(private val context: Context) : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Code to be executed when an ad request fails.

            }

            override fun onAdLoaded() {}

            override fun onAdImpression() {
                Handler(Looper.myLooper()!!).postDelayed(
                    BannerDelayedRunnable(
                        context
                    ),
                    10000L
                )
            }
        }

        /**
         * The only place that sets interstitialLoaded to true and stores a loaded interstitial,
         * which is what showInterstitial later reads.
         */
        class InterstitialLoadCallback : AdManagerInterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                // A failed load leaves interstitialAd unchanged; only the flag is cleared, and
                // that alone blocks showing.
                interstitialLoaded = false
            }

            override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                super.onAdLoaded(ad)
                interstitialLoaded = true
                interstitialAd = ad
            }
        }

        /**
         * Only onAdHidden acts: when the user closes an ad, it requests the next one on whatever
         * instance maxInterstitialAd holds now, which is the one most recently created by
         * loadInterstitial.
         */
        class MaxInterstitialListener : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {}
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
            override fun onAdDisplayed(ad: MaxAd) {}
            override fun onAdHidden(ad: MaxAd) {
                maxInterstitialAd.loadAd()
            }

            override fun onAdClicked(ad: MaxAd) {}
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
        }

        /**
         * Every override only calls super, so dismissal or a failed show changes none of this
         * object's state.
         */
        class FullScreenCallback : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
            }
        }

        /**
         * On load, hides the placeholder and shows the native container. On impression, schedules
         * InterstitialDelayedRunnable 10 seconds later on the current thread's Looper, passing the
         * context and layout choice along.
         */
        class SampleNativeAdListener(
            private val sampleNativeAdLayout: LinearLayout,
            private val nativeAdLayout: FrameLayout,
            private val context: Context,
            private val isBigLayout: Boolean
        ) : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            }

            override fun onAdLoaded() {
                sampleNativeAdLayout.visibility = View.GONE
                nativeAdLayout.visibility = View.VISIBLE
            }

            override fun onAdImpression() {
                Handler(Looper.myLooper()!!).postDelayed(
                    InterstitialDelayedRunnable(context, isBigLayout),
                    10000L
                )
            }
        }

        /**
         * Keeps the last ad it displayed, so when this same listener receives another load it can
         * destroy the previous ad before showing the new one.
         */
        class MaxSampleNativeListener(
            private val sampleNativeAdLayout: LinearLayout,
            private val nativeAdLayout: FrameLayout,
            private var nativeAd: MaxAd?,
            private val nativeAdLoader: MaxNativeAdLoader
        ) : MaxNativeAdListener() {

            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                sampleNativeAdLayout.visibility = View.GONE
                nativeAdLayout.visibility = View.VISIBLE
                // Destroying the earlier ad through its loader releases that ad before its view is
                // replaced.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd)
                }
                nativeAd = ad
                // Clearing the container first means it holds only the newest ad view.
                nativeAdLayout.removeAllViews()
                nativeAdLayout.addView(nativeAdView)

            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {}
            override fun onNativeAdClicked(ad: MaxAd) {}
        }

        /**
         * Same visibility swap as SampleNativeAdListener, but after an impression it schedules
         * NativeDelayedRunnable 10 seconds later.
         */
        class FrameNativeAdListener(
            private val sampleNativeAdLayout: LinearLayout,
            private val nativeAdLayout: FrameLayout,
            private val context: Context,
            private val isBigLayout: Boolean
        ) : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            }

            override fun onAdLoaded() {
                sampleNativeAdLayout.visibility = View.GONE
                nativeAdLayout.visibility = View.VISIBLE
            }

            override fun onAdImpression() {
                Handler(Looper.myLooper()!!).postDelayed(
                    NativeDelayedRunnable(context, isBigLayout),
                    10000L
                )
            }
        }


        /**
         * Same behavior as MaxSampleNativeListener: destroys the earlier ad it held, then puts the
         * new view into the cleared container.
         */
        class MaxFrameNativeListener(
            private val sampleNativeAdLayout: LinearLayout,
            private val nativeAdLayout: FrameLayout,
            private var nativeAd: MaxAd?,
            private val nativeAdLoader: MaxNativeAdLoader
        ) : MaxNativeAdListener() {

            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                sampleNativeAdLayout.visibility = View.GONE
                nativeAdLayout.visibility = View.VISIBLE
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd)
                }
                nativeAd = ad
                nativeAdLayout.removeAllViews()
                nativeAdLayout.addView(nativeAdView)

            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {}
            override fun onNativeAdClicked(ad: MaxAd) {}
        }

        /**
         * Registers the asset views on the NativeAdView, fills them from the ad, then attaches the
         * ad. Optional assets that the ad lacks are set to INVISIBLE, which keeps their layout
         * space. Price, rating, store and media are handled only for the big layout. Any failure,
         * such as a missing view or a wrong view type, is caught and printed, and the ad is then
         * not attached.
         */
        fun populateNativeAdView(
            unifiedNativeAd: NativeAd,
            adView: NativeAdView,
            isBigLayout: Boolean
        ) {
            try {

                // Register the asset views.
                if (isBigLayout) {
                    // Only the big layout has a media view, so only it registers one.
                    adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
                }
                adView.headlineView = adView.findViewById(R.id.ad_headline)
                adView.bodyView = adView.findViewById(R.id.ad_body)
                adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                adView.iconView = adView.findViewById(R.id.ad_app_icon)
                if (isBigLayout) {
                    adView.priceView = adView.findViewById(R.id.ad_price)
                    adView.starRatingView = adView.findViewById(R.id.ad_stars)
                    adView.storeView = adView.findViewById(R.id.ad_store)
                }


                (adView.headlineView as TextView).text = unifiedNativeAd.headline
                // The headline above is set without a null check, while body, call to action and
                // the other assets are checked and hidden when absent.
                if (unifiedNativeAd.body == null) {
                    adView.bodyView!!.visibility = View.INVISIBLE
                } else {
                    adView.bodyView!!.visibility = View.VISIBLE
                    (adView.bodyView as TextView).text = unifiedNativeAd.body
                }
                if (unifiedNativeAd.callToAction == null) {
                    adView.callToActionView!!.visibility = View.INVISIBLE
                } else {
                    adView.callToActionView!!.visibility = View.VISIBLE
                    (adView.callToActionView as AppCompatButton).text =
                        unifiedNativeAd.callToAction
                }

                if (isBigLayout) {
                    if (unifiedNativeAd.store == null) {
                        adView.storeView!!.visibility = View.INVISIBLE
                    } else {
                        adView.storeView!!.visibility = View.VISIBLE
                        (adView.storeView as TextView).text = unifiedNativeAd.store
                    }
                    if (unifiedNativeAd.starRating == null) {
                        adView.starRatingView!!.visibility = View.INVISIBLE
                    } else {
                        (adView.starRatingView as RatingBar).rating = unifiedNativeAd.starRating!!.toFloat()
                        adView.starRatingView!!.visibility = View.VISIBLE
                    }
                    if (unifiedNativeAd.price == null) {
                        adView.priceView!!.visibility = View.INVISIBLE
                    } else {
                        adView.priceView!!.visibility = View.VISIBLE
                        (adView.priceView as TextView).text = unifiedNativeAd.price
                    }
                }


                if (unifiedNativeAd.icon == null) {
                    adView.iconView!!.visibility = View.INVISIBLE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(unifiedNativeAd.icon!!.drawable)
                    adView.iconView!!.visibility = View.VISIBLE
                }

                // Assign native ad object to the native view.
                adView.setNativeAd(unifiedNativeAd)
            } catch (e: Exception) {
                // Catching here keeps a layout mismatch from crashing the caller, but the ad then
                // stays unattached to its view.
                e.printStackTrace()
            }
        }
    }
}
