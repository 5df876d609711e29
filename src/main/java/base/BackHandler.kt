/*
 * Defines the back action and one implementation that pops the activity's fragment back stack or,
 * at its first screen, finishes the activity.
 */
package base

import androidx.fragment.app.FragmentActivity
import logging.Logger

/** Handles the system back and the up button; returns true when it did. */
interface BackHandler {
    fun handleBack(): Boolean
}

/** Goes back one screen in [activity]'s container, finishing the activity at its first screen. */
class FragmentBackHandler(private val activity: FragmentActivity) : BackHandler {

    override fun handleBack(): Boolean {
        Logger.enter()
        val fragments = activity.supportFragmentManager
        // At one entry or fewer, popping would empty the container, so the activity finishes; e.g.
        // two entries pop to one.
        if (fragments.backStackEntryCount > 1) fragments.popBackStack() else activity.finish()
        return true
    }
}
