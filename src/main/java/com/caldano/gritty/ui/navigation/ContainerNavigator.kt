/*
 * Implements navigation with fragment transactions on the activity's container and with intents
 * for signing out and opening URLs. push, navigate and navigateTo all replace the container's
 * screen and add a back-stack entry; pop and navigateBack remove one; logout is navigateToLogin
 * with the task cleared.
 */
package com.caldano.gritty.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import base.ContainerHost
import theme.ThemePersistence
import widget.WidgetManager
import logging.Logger

/**
 * Moves between screens in [activity]'s container: forward adds to the back stack, back pops it.
 * Signing out clears the local session and restarts the start screen (signing in is a stand-in:
 * the backend's account is the signed-in user).
 */
class ContainerNavigator(private val activity: FragmentActivity, private val clearSession: () -> Unit) : AccountNavigator {

    override fun push(fragment: Fragment) {
        Logger.v { "$fragment" }
        // The cast throws ClassCastException if the activity is not a ContainerHost.
        val containerId = (activity as ContainerHost).containerId
        // Each push adds one back-stack entry named by the fragment's class, which
        // FragmentBackHandler counts; commit runs the transaction later on the main thread, not
        // before push returns.
        activity.supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    override fun navigate(fragment: Fragment) = push(fragment)

    override fun navigateTo(fragment: Fragment) = push(fragment)

    override fun pop() {
        Logger.v()
        activity.supportFragmentManager.popBackStack()
    }

    override fun navigateBack() = pop()

    override fun logout(widgetManager: WidgetManager) = navigateToLogin(true, widgetManager)

    override fun navigateToLogin(clearTask: Boolean, widgetManager: WidgetManager) {
        Logger.v { "clearTask=$clearTask" }
        // Runs the callback given at construction, which GrittyApplication's navigator uses to
        // clear DataLayer's session.
        clearSession()
        widgetManager.updateWidgets()
        val start = Intent(activity, ScheduleActivity::class.java)
        // With clearTask the start screen opens in a new task and the old task's activities are
        // removed; without it the start screen is stacked on the current task and only this
        // activity finishes.
        if (clearTask) start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(start)
        activity.finish()
    }

    override fun openInternalUrl(url: String, context: Context, themePersistence: ThemePersistence) {
        Logger.v { url }
        // ACTION_VIEW hands the URL to whichever app handles it; startActivity throws
        // ActivityNotFoundException when none can.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
