/*
 * A DialogFragment with nine lateinit dependencies and no overrides; reading any of them before it
 * is set throws UninitializedPropertyAccessException. The field types decide what each holds:
 * eventBus is a Dagger DispatchingAndroidInjector and logger a ComponentFactory.
 */
package com.caldano.gritty.ui.reserve

import androidx.fragment.app.DialogFragment
import com.caldano.gritty.analytics.ViewEventLogger
import com.caldano.gritty.ui.navigation.AccountNavigator
import components.ComponentFactory
import dagger.android.DispatchingAndroidInjector
import data.StateStore
import events.ErrorEvent
import events.EventStream
import events.ViewModelRegistry
import settings.SettingsStore

class ReserveDialog : DialogFragment() {
    lateinit var eventBus: DispatchingAndroidInjector<Any>
    lateinit var logger: ComponentFactory
    lateinit var stateEvents: EventStream<ViewModelRegistry>
    lateinit var errorEvents: EventStream<ErrorEvent>
    lateinit var session: StateStore
    lateinit var navigator: AccountNavigator
    lateinit var presenter: ReserveDialogPresenter
    lateinit var settings: SettingsStore
    lateinit var viewLogger: ViewEventLogger
}
