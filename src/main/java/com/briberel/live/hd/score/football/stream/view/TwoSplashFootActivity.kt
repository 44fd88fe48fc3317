/*
 * Starts the app by checking for a network and, when one exists, registering a settings request.
 * With no active network it shows a yes/no dialog whose yes button, labelled EXIT, is wired to
 * ExitScreenDialogListener. Otherwise it builds a ResponseBuilder query and wraps
 * SplashSettingsCallback in a ResponseListener. It then files a ValueEventRegistration in
 * RegistrationManager.INSTANCE under a lock on its map, and only after that posts
 * AddRegistrationTask to the query's store.
 */
package com.briberel.live.hd.score.football.stream.view

import ads.ActivityHelper
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import app.ui.listeners.ExitScreenDialogListener
import com.briberel.live.hd.score.football.stream.R
import config.ResponseBuilder
import config.ResponseListener
import config.SplashSettingsCallback
import events.CacheKeyFactory
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import registration.AddRegistrationTask
import registration.RegistrationManager
import registration.RequestWrapper
import registration.ValueEventRegistration
import util.Utilities

class TwoSplashFootActivity constructor():AppCompatActivity() {
    /**
     * Set in onCreate to today's date in yyyy/MM/dd form: a four-digit year followed by a
     * two-digit month and day, in the device's default time zone.
     */
    var currentDate:String?=""
    companion object {
        const val INITIAL_STATE:Int = 0
    }
    override fun onCreate(bundle:Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_splash)
        ActivityHelper.setup(this)
        val calendar:Calendar = Calendar.getInstance()
        val now:Date = calendar.time
        val dateFormat:SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
        currentDate = dateFormat.format(now)
        val connectivityManager:ConnectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only a null result counts as offline. A network that exists but is not connected still
        // takes the registration branch.
        val activeNetwork:NetworkInfo? = connectivityManager.getActiveNetworkInfo()
        if (activeNetwork == null) {
            val internetDialog:Dialog = Dialog(this)
            internetDialog.setContentView(R.layout.custom_dialog_yes_no)
            internetDialog.setTitle("")
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            internetDialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val dialogTitle:TextView = internetDialog.findViewById(R.id.dialogTitle)
            val dialogMsg:TextView = internetDialog.findViewById(R.id.dialogMsg)
            val dialogYes:TextView = internetDialog.findViewById(R.id.dialogYes)
            val dialogNo:TextView = internetDialog.findViewById(R.id.dialogNo)
            val adLayout:CardView = internetDialog.findViewById(R.id.adLayout)
            dialogNo.getVisibility()
            dialogMsg.setText("You must sure!!! \n You internet connection is ON...")
            dialogTitle.setText("Intenet Connection!!!")
            // The ad card in the dialog layout is hidden here, and the no button is left as the
            // layout defines it.
            adLayout.setVisibility(View.GONE)
            dialogYes.setText("EXIT")
            dialogYes.setOnClickListener(ExitScreenDialogListener(internetDialog,this))
            internetDialog.show()
        }
        else{
            // The same builder supplies both the query and, through the listener, the route back
            // to SplashSettingsCallback, which is bound to this activity.
            val builder = ResponseBuilder()
            val callback = SplashSettingsCallback(this)
            val query = builder.query
            val listener = ResponseListener(builder, callback)
            // Registers the value listener on the query and schedules it
            val registration = ValueEventRegistration(query.store, listener, CacheKeyFactory(query.path, query.params))
            val manager = RegistrationManager.INSTANCE
            // All reads and writes of manager.registrations below run under its lock, so each key gets
            // one list and later registrations append to it.
            synchronized(manager.registrations) {
                // Lists are looked up with the registration itself as the key, so registrations
                // that compare equal share one list. Adding the same one twice leaves it listed
                // twice.
                var list: MutableList<RequestWrapper>? = manager.registrations.get(registration)
                if (list == null) {
                    list = ArrayList<RequestWrapper>()
                    manager.registrations.put(registration, list)
                }
                list.add(registration)
                // When registration.getQuery().loadsAllData() is false, the registration is also filed
                // under a second key built from the query's key, so either key finds it.
                if (!registration.getQuery().loadsAllData()) {
                    val specRegistration = registration.withQuery(CacheKeyFactory.create(registration.getQuery().key))
                    var specList: MutableList<RequestWrapper>? = manager.registrations.get(specRegistration)
                    if (specList == null) {
                        specList = ArrayList<RequestWrapper>()
                        manager.registrations.put(specRegistration, specList)
                    }
                    specList.add(registration)
                }
                // registration.manager is given the manager only after the registration is listed under
                // every key.
                registration.userInitiated = true
                // hardAssert is given two preconditions: the registration is not removed and has
                // no manager yet. Passing the same object through this block a second time fails
                // the second condition.
                Utilities.hardAssert(!registration.isRemoved())
                Utilities.hardAssert(registration.manager == null)
                registration.manager = manager
            }
            // The task is posted after the lock is released, so the map already holds the
            // registration under every key when the store runs it.
            query.store.post(AddRegistrationTask(query, registration))
        }
    }
}
