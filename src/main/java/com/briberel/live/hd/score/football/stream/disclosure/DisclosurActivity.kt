/*
 * Shows a consent screen whose views are handled by one click dispatcher keyed on view id. Two
 * views open policy pages in an external viewer, and one shows a fixed consent message. The agree
 * button records acceptance in ActivityHelper.preferences, then replaces this screen with the
 * welcome screen. onCreate inflates the layout, calls ActivityHelper.setup and starts an
 * interstitial load before looking up the views.
 */
package com.briberel.live.hd.score.football.stream.disclosure

import ads.AdManager
import ads.ActivityHelper
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.briberel.live.hd.score.football.stream.R
import com.briberel.live.hd.score.football.stream.view.welcome.TwoWelcomeActivity

class DisclosurActivity:AppCompatActivity(), View.OnClickListener {

    private lateinit var userAgreement : TextView
    private lateinit var privacyPolicy : TextView
    private lateinit var termsOfService : TextView
    private lateinit var agreeAndContinue : Button



    override fun onClick(view: View) {

        when(view.id){

            R.id.userAgreement ->{

                val builder = AlertDialog.Builder(this)
                builder.setMessage("We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n" +
                        "\n" +
                        "To get Free WiFi Connection, give permission to access your Location and WiFi.\n" +
                        "\n" +
                        "We store your data on your device only, we don’t store them on our server.")
                // With setCancelable(false), back presses and outside taps do not close the
                // dialog; only the Ok button dismisses it.
                builder.setCancelable(false)
                builder.setPositiveButton("Ok") { dialog, _ -> dialog.dismiss() }
                builder.show()

            }

            R.id.privacyPolicy ->{

                openUrl("https://app-docs.example/home/privacy-policy")
            }

            R.id.termsOfService ->{
                openUrl("https://app-docs.example/home/terms-services")
            }

            R.id.agreeAndContinue->{

                val editor = ActivityHelper.preferences.edit()
                editor.putString("terms",
                    "accepted")
                // commit writes synchronously, so the "terms" value is stored before the welcome
                // screen starts; apply would write in the background.
                editor.commit()

                startActivity(Intent(applicationContext, TwoWelcomeActivity::class.java))
                // finish removes this screen, so pressing back on the welcome screen does not
                // return here.
                finish()


            }

        }

    }

    /**
     * Tries the given URL first. If no activity can handle it, it starts the terms page instead,
     * and runCatching swallows any failure of that second start.
     */
    fun openUrl(url: String) {
        val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // The fallback is a web link too, so with no app for web links it fails the same way.
            runCatching {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://app-docs.example/home/terms-services")
                    )
                )
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_content)

        ActivityHelper.setup(this)
        AdManager.controller.loadInterstitial(this)

        // The lateinit fields are assigned only here, so nothing may read them before onCreate has
        // run.
        userAgreement = findViewById(R.id.userAgreement)
        privacyPolicy = findViewById(R.id.privacyPolicy)
        termsOfService = findViewById(R.id.termsOfService)
        agreeAndContinue = findViewById(R.id.agreeAndContinue)


    }

}
