/*
 * Serves as the app's main day-picker screen: it links yesterday, today, tomorrow and live
 * buttons, along with privacy, policy and promo cards, to their click listeners. onCreate saves
 * today's date, starts ad loading, and then branches on AdConfig.adsEnabled. With ads enabled it
 * shows a banner and may open a custom tab. With ads disabled it shows a full-screen promo dialog
 * whose image rotates on a Timer. onDestroy cancels that Timer. Pressing back does not close the
 * screen directly; it opens a Yes/No exit dialog that can hold a native ad.
 */
package com.briberel.live.hd.score.football.stream.view

import app.ui.buttons.CardClickListener
import ads.ActivityHelper
import ads.AdConfig
import ads.AdManager
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.safedk.android.utils.Logger
import com.briberel.live.hd.score.football.stream.R
import counters.AdRotationCounter
import app.ui.listeners.AdRotationCallback
import app.ui.listeners.DismissDialogListener
import app.ui.listeners.ExitAppDialogListener
import app.ui.listeners.ExitOrContinueClickListener
import listeners.LiveClickListener
import app.ui.listeners.OpenLinkClickListener
import app.ui.listeners.PolicyLinkClickListener
import app.ui.listeners.PrivacyLinkClickListener
import app.ui.listeners.TomorrowClickListener
import app.ui.listeners.WelcomeClickListener
import app.ui.listeners.YesterdayClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Timer

class TwoDaySelectActivity : AppCompatActivity() {
    var today: LinearLayout? = null
    var yesterday: LinearLayout? = null
    var tomorrow: LinearLayout? = null
    var live: LinearLayout? = null

    var cardAd: CardView? = null
    var card1: CardView? = null
    var card2: CardView? = null
    var card3: CardView? = null
    var imgLive: ImageView? = null
    var playGame: LinearLayout? = null
    lateinit var quiz1: ImageView
    lateinit var quiz2: ImageView
    lateinit var cardPlay: CardView
    /**
     * Set to AdConfig.championUrl only when the card ad is shown; otherwise it stays null.
     */
    @JvmField var pageUrl: String? = null
    @JvmField var linkUrl: String? = null
    var closeIcon: ImageView? = null
    var adImage: ImageView? = null
    /**
     * Holds the promo rotation timer so that onDestroy can cancel it. It stays null when ads are
     * enabled, so nothing is cancelled in that case.
     */
    var rotationTimer: Timer? = null
    var adImages = intArrayOf(
        R.drawable.ad_1,
        R.drawable.ad_2,
        R.drawable.ad_3,
        R.drawable.ad_4,
        R.drawable.ad_5
    )

    /**
     * Replaces the default back behaviour. The screen closes only through ExitAppDialogListener on
     * YES, and NO just dismisses the dialog.
     */
    override fun onBackPressed() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.custom_dialog_yes_no)
        dialog.setTitle("")
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val titleText = dialog.findViewById<TextView>(R.id.dialogTitle)
        val messageText = dialog.findViewById<TextView>(R.id.dialogMsg)
        val yesButton = dialog.findViewById<TextView>(R.id.dialogYes)
        val noButton = dialog.findViewById<TextView>(R.id.dialogNo)
        val adLayout = dialog.findViewById<CardView>(R.id.adLayout)
        val sampleAdView = dialog.findViewById<LinearLayout>(R.id.sampleDialogNativeAd)
        val nativeAdView = dialog.findViewById<FrameLayout>(R.id.nativeDialogAd)
        titleText.setText("Exit")
        messageText.setText("Are you sure?\nYou want to Exit\n" + getString(R.string.app_name))
        noButton.setVisibility(View.VISIBLE)
        // adLayout is made visible unconditionally here, and the branch below hides it again when
        // ads are disabled.
        adLayout.setVisibility(View.VISIBLE)
        yesButton.setText("YES")
        if (AdConfig.adsEnabled) {
            adLayout.setVisibility(View.VISIBLE)
            val nativeAdLoader = AdManager.controller
            // Loads a native ad into the dialog's own sample and native views, not into the
            // activity layout.
            nativeAdLoader.loadNativeAdWithLayouts(
                this,
                false,
                sampleAdView,
                nativeAdView
            )
        } else {
            adLayout.setVisibility(View.GONE)
        }
        yesButton.setOnClickListener(ExitAppDialogListener(dialog, this))
        noButton.setOnClickListener(DismissDialogListener(dialog))
        dialog.show()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_day_select)
        // setup(this) runs before preferences is used on the next line.
        ActivityHelper.setup(this)
        // Today's date in the splash's format: a later launch on the same day opens this screen.
        ActivityHelper.preferences.edit()
            .putString("date", SimpleDateFormat("yyyy/MM/dd").format(Calendar.getInstance().time))
            .apply()
        val adManager = AdManager.controller
        // The native ad is requested before the adsEnabled check, so this call happens in both
        // branches.
        adManager.loadNativeAd(this, AdConfig.AD_NATIVE_FULL_CUSTOM_LAYOUT)
        if (AdConfig.adsEnabled) {
            adManager.showBanner(this)
            val builder = CustomTabsIntent.Builder()
            builder.setCloseButtonPosition(CustomTabsIntent.CLOSE_BUTTON_POSITION_END)
            builder.setToolbarCornerRadiusDp(10)
            builder.enableUrlBarHiding()
            builder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_700))
            // A custom tab opens right at creation, and only when the configured link is
            // non-empty.
            if (!AdConfig.SHOW_GAME_PRED_CHAMP.isEmpty()) {
                val customTabsIntent = builder.build()
                openCustomTab(this, customTabsIntent, Uri.parse(AdConfig.SHOW_GAME_PRED_CHAMP))
            }
        } else {
            // With ads disabled a promo dialog fills the screen. Because it cannot be cancelled,
            // back and outside taps leave it open, and only ivClose dismisses it.
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.custom_dialod_ad)
            dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.getWindow()!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.setCancelable(false)
            dialog.show()
            closeIcon = dialog.findViewById<ImageView>(R.id.ivClose)
            adImage = dialog.findViewById<ImageView>(R.id.ivAd)
            closeIcon!!.setOnClickListener(DismissDialogListener(dialog))
            adImage!!.setOnClickListener(OpenLinkClickListener(this))
            val rotationCounter = AdRotationCounter()
            // The rotation counter starts at index 1.
            rotationCounter.index = 1
            // Handler() binds to the looper of the calling thread, which in onCreate is the main
            // thread; the Timer's own thread is separate.
            val handler = Handler()
            val updateResource =
                AdRotationCallback(rotationCounter, this)
            val timer = Timer()
            rotationTimer = timer

            // Runs the rotation task every 2 seconds after a 0.5 second delay
            timer.schedule(
                TimerPostTask(
                    handler,
                    updateResource
                ), 500, 2000
            )
        }
        // The interstitial is loaded whichever ads branch ran.
        adManager.loadInterstitial(this)
        today = findViewById<LinearLayout>(R.id.today)
        yesterday = findViewById<LinearLayout>(R.id.yesterday)
        tomorrow = findViewById<LinearLayout>(R.id.tomorrow)
        live = findViewById<LinearLayout>(R.id.live)
        imgLive = findViewById<ImageView>(R.id.imgLive)
        cardPlay = findViewById<CardView>(R.id.cardPlay)
        playGame = findViewById<LinearLayout>(R.id.playGame)
        quiz1 = findViewById<ImageView>(R.id.quiz1)
        quiz2 = findViewById<ImageView>(R.id.quiz2)
        cardAd = findViewById<CardView>(R.id.cardAd)
        card1 = findViewById<CardView>(R.id.card1)
        card2 = findViewById<CardView>(R.id.card2)
        card3 = findViewById<CardView>(R.id.card3)
        // In both branches cardPlay ends up GONE; only cardAd's visibility depends on the flag.
        if (AdConfig.showCardAd) {
            cardAd!!.setVisibility(View.VISIBLE)
            cardPlay.setVisibility(View.GONE)
            pageUrl = AdConfig.championUrl
            Glide.with(this).asGif()
                .load(R.drawable.quiz1).into(quiz1)
            Glide.with(this).asGif()
                .load(R.drawable.quiz2).into(quiz2)
        } else {
            cardPlay.setVisibility(View.GONE)
            cardAd!!.setVisibility(View.GONE)
        }
        card1!!.setOnClickListener(CardClickListener(this, 1))
        card2!!.setOnClickListener(PrivacyLinkClickListener(this, 0))
        card3!!.setOnClickListener(PolicyLinkClickListener(this, 0))
        playGame!!.setOnClickListener(ExitOrContinueClickListener(this, 0))
        // The blink animation is loaded with the application context and runs on the live icon for
        // as long as the view lives.
        val blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinkit)
        imgLive!!.startAnimation(blinkAnimation)
        today!!.setOnClickListener(WelcomeClickListener(this, 0))
        yesterday!!.setOnClickListener(YesterdayClickListener(this))
        tomorrow!!.setOnClickListener(TomorrowClickListener(this))
        live!!.setOnClickListener(LiveClickListener(this))
    }

    // The promo rotation stops with the screen.
    override fun onDestroy() {
        super.onDestroy()
        rotationTimer?.cancel()
    }

    /**
     * Adding 0 days leaves the calendar at now. The result uses hyphens, unlike the
     * slash-separated "date" preference saved in onCreate.
     */
    val todayDate: String
        get() {
            val calendar: Calendar = GregorianCalendar()
            calendar.add(Calendar.DATE, 0)
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val formattedDate: String = sdf.format(calendar.getTime())
            return formattedDate
        }

    /**
     * Pins the intent to the browser package named here before launching. uri!! throws on null, so
     * launchCustomTabUrl's null check matters only to callers that reach it directly.
     */
    fun openCustomTab(activity: Activity, intent: CustomTabsIntent, uri: Uri?) {
        intent.intent.setPackage("com.android.chrome")
        launchCustomTabUrl(
            intent,
            activity,
            uri!!
        )
    }

    companion object {
        /**
         * Held in the companion, so one value is shared across all instances and exposed to Java
         * as a static field.
         */
        @JvmField var selectedDate: String = ""

        @JvmStatic
        fun launchCustomTabUrl(
            intent: CustomTabsIntent,
            context: Context,
            uri: Uri?
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V")
            // After logging, a null uri returns silently without launching anything.
            if (uri == null) return
            intent.launchUrl(context, uri)
        }
    }
}
