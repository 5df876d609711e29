/*
 * A Fragment with nine lateinit dependencies and no overrides. store is an events.Presenter, not
 * common.Presenter, and dispatcher holds a Tracker; each field throws
 * UninitializedPropertyAccessException if read before assignment.
 */
package com.caldano.gritty.ui.reserve

import actions.ActionTracker
import androidx.fragment.app.Fragment
import com.caldano.gritty.ui.navigation.AccountNavigator
import components.ComponentFactory
import events.EventDispatcher
import events.Presenter
import repository.ScreenRouter
import tracking.Tracker

class ReserveFlowFragment : Fragment() {
    lateinit var events: EventDispatcher
    lateinit var logger: ComponentFactory
    lateinit var dispatcher: Tracker
    lateinit var tracker: ActionTracker
    lateinit var navigator: AccountNavigator
    lateinit var presenter: ReserveFlowPresenter
    lateinit var store: Presenter
    lateinit var viewState: ReserveViewState
    lateinit var repository: ScreenRouter
}
