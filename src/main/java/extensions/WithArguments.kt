/*
 * Replaces any earlier arguments; bundleOf throws IllegalArgumentException for a value type a
 * Bundle cannot hold.
 */
package extensions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import logging.Logger

/** Sets [args] as this fragment's arguments and returns it. */
fun <T : Fragment> T.withArguments(vararg args: Pair<String, Any?>): T {
    Logger.trace()
    arguments = bundleOf(*args)
    return this
}
