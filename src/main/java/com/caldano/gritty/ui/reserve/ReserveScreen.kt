/*
 * A plain holder with fourteen read-only constructor properties and no body, so each dependency is
 * fixed at construction and nothing is validated. It is a different class from
 * app.schedule.ReserveScreen, which ScheduleActivity builds with no arguments. dispatcher is a
 * CoroutineScope.
 */
package com.caldano.gritty.ui.reserve

import analytics.ScreenCallbacks
import android.content.res.Resources
import app.schedule.BooleanStateMachine
import app.schedule.ReserveItemListener
import com.caldano.gritty.ui.navigation.AccountNavigator
import common.ItemsProvider
import common.ListItem
import db.Clock
import events.EventBus
import kotlinx.coroutines.CoroutineScope
import screens.ScreenBinder
import screens.ScreenHandler
import screens.ScreenRepository
import tracking.Tracker

class ReserveScreen(
    val screenHandler: ScreenHandler,
    val itemListener: ReserveItemListener,
    val eventBus: EventBus,
    val clock: Clock,
    val resources: Resources,
    val reserveState: ReserveState,
    val booleanStateMachine: BooleanStateMachine,
    val screenRepository: ScreenRepository,
    val screenBinder: ScreenBinder,
    val accountNavigator: AccountNavigator,
    val dispatcher: CoroutineScope,
    val listItemsProvider: ItemsProvider<ListItem>,
    val tracker: Tracker,
    val screenCallbacks: ScreenCallbacks
)
