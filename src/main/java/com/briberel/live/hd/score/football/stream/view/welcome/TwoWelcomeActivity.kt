/*
 * Entry welcome screen that loads ads, attaches a WelcomeClickListener to the start card, and when
 * adsEnabled is set opens AD_CHROME_URL in a Chrome custom tab straight from onCreate. The tab
 * opens over this screen, so the user meets it before the welcome layout.
 */
package com.briberel.live.hd.score.football.stream.view.welcome

import ads.AdConfig
import ads.AdManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.ui.listeners.WelcomeClickListener
import com.briberel.live.hd.score.football.stream.R

class TwoWelcomeActivity : AppCompatActivity() {
    /**
     * Set from the layout in onCreate before its listener is attached.
     */
    lateinit var cardStart: CardView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        setContentView(R.layout.activity_welcome_one)

        cardStart = findViewById(R.id.cardStart)
        val ads = AdManager.controller

        ads.loadNativeAd(this,  AdConfig.AD_NATIVE_FULL_CUSTOM_LAYOUT)
        if (AdConfig.adsEnabled) {
            ads.showBanner(this)
        }
        ads.loadInterstitial(this)
        // The custom tab opens only when ads are enabled and AD_CHROME_URL is not empty; otherwise
        // the builder is still configured but never built.
        if (AdConfig.adsEnabled){
            val builder = CustomTabsIntent.Builder()
            builder.setCloseButtonPosition(CustomTabsIntent.CLOSE_BUTTON_POSITION_END)
            builder.setToolbarCornerRadiusDp(10)  // Custom corner radius of 10dp
            builder.enableUrlBarHiding()  // Hide the URL bar
            builder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_700))
            // AD_CHROME_URL is read again for Uri.parse below, so both reads must give the same
            // value.
            val customTabsUrl = AdConfig.AD_CHROME_URL

            if (customTabsUrl.isNotEmpty()) {
                val customTabsIntent = builder.build()
                val uri = Uri.parse(AdConfig.AD_CHROME_URL)

                // Pinning the package means the launch needs Chrome installed; without it,
                // starting the intent throws ActivityNotFoundException, which is not caught here.
                customTabsIntent.intent.setPackage("com.android.chrome")
                customTabsIntent.launchUrl(this, uri)
            }
        }



        // Attached after the tab launch, so the card works once the user comes back from the tab.
        cardStart.setOnClickListener(WelcomeClickListener(this, 1))
    }


    companion object {
        const val ZERO = 0
    }
}
