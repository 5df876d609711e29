/*
 * Same shape as ScreenFragment: the local settings and a SessionState LazyValue, both lateinit.
 */
package app.injection

import analytics.ScreenCallbacks
import androidx.fragment.app.Fragment
import common.LazyValue
import common.SessionState

class ThemeScreen : Fragment() {
    lateinit var callbacks: ScreenCallbacks
    lateinit var lazyResources: LazyValue<SessionState>
}
