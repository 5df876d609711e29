/*
 * Holds four fields, presenter, logger, tracker and navigator, set from outside after
 * construction; reading one before it is set throws UninitializedPropertyAccessException.
 */
package app.schedule

import androidx.fragment.app.Fragment
import com.caldano.gritty.ui.navigation.AccountNavigator
import components.ComponentFactory
import tracking.Tracker

class ServiceFragment : Fragment() {
    lateinit var presenter: ServicePresenter
    lateinit var logger: ComponentFactory
    lateinit var tracker: Tracker
    lateinit var navigator: AccountNavigator
}
