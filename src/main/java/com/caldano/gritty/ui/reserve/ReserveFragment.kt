/*
 * A Fragment that declares fourteen lateinit dependencies and overrides nothing. Each must be
 * assigned before it is read, or Kotlin throws UninitializedPropertyAccessException. session takes
 * analytics events through StateStore.track.
 */
package com.caldano.gritty.ui.reserve

import analytics.ScreenCallbacks
import androidx.fragment.app.Fragment
import com.caldano.gritty.analytics.ViewEventLogger
import com.caldano.gritty.room.AppDatabase
import com.caldano.gritty.ui.navigation.AccountNavigator
import components.ComponentFactory
import dagger.android.DispatchingAndroidInjector
import data.StateStore
import events.ErrorEvent
import events.EventStream
import events.SuccessEvent
import events.ViewModelRegistry
import settings.SettingsStore

class ReserveFragment : Fragment() {
    lateinit var viewRenderer: ReserveViewRenderer
    lateinit var componentFactory: ComponentFactory
    lateinit var viewEventLogger: ViewEventLogger
    lateinit var events: EventStream<SuccessEvent>
    lateinit var eventBus: DispatchingAndroidInjector<Any>
    /**
     * A second ComponentFactory field, assigned independently of componentFactory.
     */
    lateinit var logger: ComponentFactory
    /**
     * An events.ViewModelRegistry, a different type from common.ViewModelRegistry.
     */
    lateinit var infoEvents: EventStream<ViewModelRegistry>
    lateinit var errorEvents: EventStream<ErrorEvent>
    lateinit var tracker: ScreenCallbacks
    lateinit var session: StateStore
    lateinit var navigator: AccountNavigator
    lateinit var database: AppDatabase
    lateinit var state: ReserveFragmentState
    lateinit var results: SettingsStore
}
