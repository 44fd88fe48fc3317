package com.briberel.live.hd.score.football.stream.view.welcome

import ads.AdConfig
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.briberel.live.hd.score.football.stream.R

/** Shown when the app is no longer available: a message and a button that opens the new app's link. */
class NewAppAvlActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_app_avl)
        findViewById<Button>(R.id.newAppButton).setOnClickListener {
            // newAppLink is read at tap time, so a value set after onCreate is used. ACTION_VIEW
            // lets the system pick the app that opens it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.newAppLink)))
        }
    }
}
