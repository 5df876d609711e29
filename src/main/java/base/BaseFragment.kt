/*
 * Sets the hosting activity's title on every resume, from the titleResId of a screen that is a
 * NavigationHost.
 */
package base

import androidx.fragment.app.Fragment
import logging.Logger
import navigation.NavigationHost

/** The app's screens: shows a NavigationHost's title on the hosting activity while resumed. */
open class BaseFragment : Fragment() {

    override fun onResume() {
        Logger.enter()
        super.onResume()
        val host = this as? NavigationHost ?: return
        // Zero means no title, so the activity keeps the title it has.
        if (host.titleResId != 0) requireActivity().setTitle(host.titleResId)
    }
}
