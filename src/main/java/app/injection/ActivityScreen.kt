/*
 * A fragment whose seven dependencies are assigned from outside after creation. All are lateinit,
 * so reading one before it is set throws UninitializedPropertyAccessException.
 */
package app.injection

import androidx.fragment.app.Fragment
import com.caldano.gritty.analytics.ViewEventLogger
import common.BadgeProvider
import common.Scheduler
import components.ComponentFactory
import db.Clock

class ActivityScreen : Fragment() {
    lateinit var badges: BadgeProvider
    lateinit var clock: Clock
    lateinit var detailState: ClassDetailState
    lateinit var eventLogger: ViewEventLogger
    lateinit var presenter: SettingsPresenter
    lateinit var scheduler: Scheduler
    lateinit var componentFactory: ComponentFactory
}
