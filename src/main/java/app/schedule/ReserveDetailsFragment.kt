/*
 * A Fragment that only declares injected dependencies as lateinit properties, including info and
 * error event streams, a StateStore, an AccountNavigator and a ReservationDetailsViewModel named
 * state. Reading any of them before it is assigned throws.
 */
package app.schedule

import androidx.fragment.app.Fragment
import com.caldano.gritty.ui.navigation.AccountNavigator
import components.ComponentFactory
import dagger.android.DispatchingAndroidInjector
import data.StateStore
import events.ErrorEvent
import events.EventStream
import events.ViewModelRegistry
import tracking.Tracker

class ReserveDetailsFragment : Fragment() {
    lateinit var eventBus: DispatchingAndroidInjector<Any>
    lateinit var logger: ComponentFactory
    lateinit var dispatcher: Tracker
    lateinit var infoEvents: EventStream<ViewModelRegistry>
    lateinit var errorEvents: EventStream<ErrorEvent>
    lateinit var session: StateStore
    lateinit var navigator: AccountNavigator
    lateinit var state: ReservationDetailsViewModel
}
