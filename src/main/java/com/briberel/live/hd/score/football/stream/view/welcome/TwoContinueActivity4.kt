/*
 * Shows the activity_continue4 layout, starts the same ad loading as the other continue screens,
 * then binds ten buttons to ten listener objects. Each listener receives this activity, and some
 * also receive an integer whose effect is decided by that listener class. Unlike the earlier
 * screens, back is not overridden, so the default handling applies and no interstitial is shown on
 * back.
 */
package com.briberel.live.hd.score.football.stream.view.welcome

import ads.AdConfig
import ads.AdManager
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import app.ui.buttons.CardClickListener
import app.ui.buttons.FifthButtonListener
import app.ui.clicks.FirstButtonListener
import app.ui.clicks.FourthButtonListener
import app.ui.clicks.SecondButtonListener
import app.ui.clicks.SixthButtonListener
import app.ui.clicks.ThirdButtonListener
import app.ui.listeners.ExitOrContinueClickListener
import app.ui.listeners.PolicyLinkClickListener
import app.ui.listeners.PrivacyLinkClickListener
import com.briberel.live.hd.score.football.stream.R

class TwoContinueActivity4 : AppCompatActivity() {
    /**
     * firstButton is typed as Button while the rest are AppCompatButton; each findViewById result
     * is cast to its field's type, so a layout view of an incompatible class fails with
     * ClassCastException.
     */
    lateinit var firstButton: Button
    lateinit var secondButton: AppCompatButton
    lateinit var thirdButton: AppCompatButton
    lateinit var fourthButton: AppCompatButton
    lateinit var fifthButton: AppCompatButton
    lateinit var sixthButton: AppCompatButton
    lateinit var seventhButton: AppCompatButton
    lateinit var eighthButton: AppCompatButton
    lateinit var ninthButton: AppCompatButton
    lateinit var tenthButton: AppCompatButton


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_continue4)
        // Ad calls come before the view lookups, so loading can start while the listeners are
        // being bound.
        val controller = AdManager.controller

        controller.loadNativeAd(this, AdConfig.AD_NATIVE_FULL_CUSTOM_LAYOUT)
        if (AdConfig.adsEnabled) {
            controller.showBanner(this)
        }
        controller.loadInterstitial(this)

        // All ten lookups finish before any listener is attached, so the order of these
        // assignments has no effect.
        tenthButton = findViewById(R.id.btn10)
        firstButton = findViewById(R.id.btn1)
        secondButton = findViewById(R.id.btn2)
        thirdButton = findViewById(R.id.btn3)
        fourthButton = findViewById(R.id.btn4)
        fifthButton = findViewById(R.id.btn5)
        sixthButton = findViewById(R.id.btn6)
        seventhButton = findViewById(R.id.btn7)
        eighthButton = findViewById(R.id.btn8)
        ninthButton = findViewById(R.id.btn9)

        // Every field must be assigned above before this point, or the lateinit access throws.
        firstButton.setOnClickListener(FirstButtonListener(this))
        secondButton.setOnClickListener(SecondButtonListener(this))
        thirdButton.setOnClickListener(ThirdButtonListener(this))
        fourthButton.setOnClickListener(FourthButtonListener(this))
        // The integers passed here (1 for most, 2 for the card listener) go to the listeners
        // unchanged.
        fifthButton.setOnClickListener(FifthButtonListener(this, 1))
        sixthButton.setOnClickListener(SixthButtonListener(this))
        seventhButton.setOnClickListener(CardClickListener(this, 2))
        eighthButton.setOnClickListener(PrivacyLinkClickListener(this, 1))
       ninthButton.setOnClickListener(PolicyLinkClickListener(this, 1))
        tenthButton.setOnClickListener(ExitOrContinueClickListener(this, 1))


    }
    companion object {
        const val ZERO = 0
    }
}
