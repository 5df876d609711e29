/*
 * Fetches the navigator from GrittyApplication first, then lets the base class create the
 * activity, then pushes the first screen only on a fresh start. The same navigator handles the
 * Account menu item. Back presses skip the default handling and go to FragmentBackHandler.
 */
package com.caldano.gritty.ui.navigation

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import account.AccountFragment
import app.schedule.ReserveScreen
import base.BaseActivity
import base.FragmentBackHandler
import com.caldano.gritty.GrittyApplication
import com.caldano.revolvecyclingmi.R
import logging.Logger

/** The launcher: opens on the schedule screen; its action bar's Account item opens the account menu. */
class ScheduleActivity : BaseActivity(R.layout.activity_schedule) {

    override val containerId = R.id.schedule_container

    lateinit var navigator: AccountNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.enter()
        navigator = (application as GrittyApplication).navigator(this)
        super.onCreate(savedInstanceState)
        // Runs only when there is no saved state, so recreation after a rotation doesn't push
        // another ReserveScreen.
        if (savedInstanceState == null) navigator.push(ReserveScreen())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        Logger.enter()
        menuInflater.inflate(R.menu.schedule, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Logger.v { "${item.title}" }
        if (item.itemId != R.id.action_account) return super.onOptionsItemSelected(item)
        navigator.push(AccountFragment())
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Logger.enter()
        FragmentBackHandler(this).handleBack()
    }
}
