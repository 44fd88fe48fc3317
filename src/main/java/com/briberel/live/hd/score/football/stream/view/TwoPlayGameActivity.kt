/*
 * Shows a game web page in a WebView, with a banner and a preloaded interstitial that is shown
 * when the user backs out. ProgressWebViewClient keeps link clicks inside the WebView and drives
 * the progress bar. It shows the bar when a link is followed and hides it once the next page
 * starts loading.
 */
package com.briberel.live.hd.score.football.stream.view

import ads.AdManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.matchlist.ButtonClickListener
import com.briberel.live.hd.score.football.stream.R

class TwoPlayGameActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_game)
        AdManager.controller.showBanner(this)
        AdManager.controller.loadInterstitial(this)

        val back: ImageView = findViewById(R.id.ivBack)
        val webView: WebView = findViewById(R.id.webView)
        val progressBar: ProgressBar = findViewById(R.id.progressBar)

        back.setOnClickListener(ButtonClickListener(this, 1))


        webView.setWebViewClient(ProgressWebViewClient(progressBar))

        val settings: WebSettings = webView.getSettings()
        // Pinch zoom is on while the on-screen zoom buttons are hidden. Wide viewport with
        // overview mode lets the page start zoomed out to fit the screen width.
        settings.setBuiltInZoomControls(true)
        settings.setUseWideViewPort(true)
        settings.setLoadWithOverviewMode(true)
        settings.setDisplayZoomControls(false)
        // Scripts on the page run only because this setting is enabled.
        settings.setJavaScriptEnabled(true)

        webView.loadUrl("https://YOUR_PUBLISHER_ID.game.qureka.com")
    }

    /**
     * The interstitial is requested before the normal back handling, and finish then closes the
     * screen.
     */
    override fun onBackPressed() {
        AdManager.controller.showInterstitial(this)
        super.onBackPressed()
        this.finish()
    }

    class ProgressWebViewClient(private val progressBar: ProgressBar) : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            progressBar.visibility = View.GONE
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Loading the address here and returning true keeps every link inside this WebView instead
         * of handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            progressBar.visibility = View.VISIBLE
            return true
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

    companion object {
        /**
         * Shifting zero left by one still gives 0.
         */
        const val DEFAULT_FLAGS: Int = 0 shl 1
    }
}
