/*
 * A fragment holding eight dependencies assigned from outside, each lateinit, so reading one
 * before assignment throws. A SettingsPresenter is stored under the name navigator.
 */
package app.injection

import androidx.fragment.app.Fragment
import com.caldano.gritty.analytics.ViewEventLogger
import common.BadgeProvider
import common.Presenter
import common.Scheduler
import components.ComponentFactory
import db.Clock

class HomeScreen : Fragment() {
    lateinit var badges: BadgeProvider
    lateinit var clock: Clock
    lateinit var eventLogger: ViewEventLogger
    lateinit var navigator: SettingsPresenter
    lateinit var presenter: Presenter
    lateinit var router: Router
    lateinit var scheduler: Scheduler
    lateinit var componentFactory: ComponentFactory
}
