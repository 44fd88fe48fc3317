/*
 * A third screen with the same ad setup whose single button gets a NextClickListener. The back
 * action shows an interstitial, starts TwoContinueActivity2 and finishes itself, so back steps
 * down the chain one screen at a time.
 */
package com.briberel.live.hd.score.football.stream.view.welcome

import ads.AdConfig
import ads.AdManager
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import app.ui.clicks.NextClickListener
import com.briberel.live.hd.score.football.stream.R

class TwoContinueActivity3 : AppCompatActivity() {

    /**
     * The default back behaviour is replaced because super.onBackPressed is never called.
     */
    override fun onBackPressed() {
        val ads = AdManager.controller
        ads.showInterstitial(this)
        startActivity(Intent(this, TwoContinueActivity2::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_continue3)

        val controller = AdManager.controller

        // The native ad is requested whatever adsEnabled holds; only showBanner is gated.
        controller.loadNativeAd(this,  AdConfig.AD_NATIVE_FULL_CUSTOM_LAYOUT)

        if (AdConfig.adsEnabled) {
            controller.showBanner(this)
        }

        controller.loadInterstitial(this)

        val continueButton = findViewById<AppCompatButton>(R.id.btn_continue)
        continueButton.setOnClickListener(NextClickListener(this))
    }

    companion object {
        const val ZERO = 0
    }
}
