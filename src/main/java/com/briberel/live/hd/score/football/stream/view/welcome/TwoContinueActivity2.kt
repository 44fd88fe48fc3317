/*
 * A second screen that repeats the ad setup of the first continue screen and gives its only button
 * a BackClickListener. The back action shows an interstitial, then opens TwoContinueActivity1 and
 * finishes this activity.
 */
package com.briberel.live.hd.score.football.stream.view.welcome

import ads.AdConfig
import ads.AdManager
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import app.ui.clicks.BackClickListener
import com.briberel.live.hd.score.football.stream.R

class TwoContinueActivity2 : AppCompatActivity() {

      /**
       * The super call is skipped, so back always leads to a new TwoContinueActivity1 instead of
       * the default pop.
       */
      override fun onBackPressed() {
          val ads = AdManager.controller
          ads.showInterstitial(this)
          startActivity(Intent(this, TwoContinueActivity1::class.java))
                    finish()
                }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_continue2)

        val controller = AdManager.controller
        controller.loadNativeAd(this, AdConfig.AD_NATIVE_FULL_CUSTOM_LAYOUT)
        if (AdConfig.adsEnabled) {
            controller.showBanner(this)
        }
        controller.loadInterstitial(this)
        // If activity_continue2 has no btn_continue view, the next line throws a
        // NullPointerException.
        val continueButton = findViewById<AppCompatButton>(R.id.btn_continue)
        continueButton.setOnClickListener(BackClickListener(this))
    }
    companion object {
        const val ZERO = 0
    }
}
