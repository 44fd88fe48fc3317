/*
 * Shows the activity_continue1 layout and starts ad work through the shared AdManager.controller.
 * It hands three views to listener objects that each receive this activity. The back action shows
 * an interstitial, then starts TwoWelcomeActivity and finishes this screen.
 */
package com.briberel.live.hd.score.football.stream.view.welcome

import ads.AdConfig
import ads.AdManager
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import app.ui.clicks.ContinueClickListener
import app.ui.clicks.FemaleClickListener
import app.ui.clicks.MaleClickListener
import com.briberel.live.hd.score.football.stream.R

class TwoContinueActivity1 : AppCompatActivity() {


    /**
     * These lateinit fields are set only in onCreate, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var maleImage: ImageView
    lateinit var femaleImage: ImageView
    lateinit var continueButton: AppCompatButton


    /**
     * Overrides back without calling super, so the default back handling never runs here.
     */
    override fun onBackPressed() {
        val ads = AdManager.controller
        ads.showInterstitial(this)

        val intent = Intent(this, TwoWelcomeActivity::class.java)
        startActivity(intent)
        // Finishing keeps this screen off the back stack once TwoWelcomeActivity is started.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_continue1)
        val controller = AdManager.controller

        // Only the banner depends on adsEnabled; the native ad and interstitial loads are
        // requested either way.
        controller.loadNativeAd(this, AdConfig.AD_NATIVE_FULL_CUSTOM_LAYOUT)
        if (AdConfig.adsEnabled) {
            controller.showBanner(this)
        }
        controller.loadInterstitial(this)

        maleImage = findViewById(R.id.male)
        femaleImage = findViewById(R.id.female)
        continueButton = findViewById(R.id.btn_continue1)

        maleImage.setOnClickListener(MaleClickListener(this))

        femaleImage.setOnClickListener(FemaleClickListener(this))
        continueButton.setOnClickListener(ContinueClickListener(this))
    }
    companion object {
        const val ZERO = 0
    }
}
