/*
 * A plain class, not an Android ViewModel subclass, whose only member is inputs. Neither
 * constructor calls anything on what it receives, so building one has no side effects.
 */
package com.caldano.gritty.ui.reserve

import analytics.AnalyticsTracker
import android.content.res.Resources
import app.schedule.ReservationInfoMapper
import app.schedule.ReserveClassListener
import app.schedule.ReserveComponentsListener
import com.caldano.gritty.ui.navigation.AccountNavigator
import common.ItemsProvider
import common.LazyValue
import common.ListItem
import common.ReserveDataSource
import common.ReserveEventQueue
import common.ViewModelRegistry
import data.StateStore
import db.Clock
import db.TrackingHelper
import kotlinx.coroutines.CoroutineScope
import repository.ScreenRouter
import screens.ScreenRepository
import services.ReservationService
import services.ReserveRepository
import tracking.Tracker
import widget.WidgetManager

/** Two factories build it from different inputs; each constructor keeps what it is given. */
class ReserveViewModel {
    /**
     * With no primary constructor, Kotlin requires each secondary constructor to assign this val
     * exactly once. The list follows parameter order, so code indexing into it must know which
     * constructor ran: the first gives 20 entries, the second 7.
     */
    val inputs: List<Any>

    /**
     * Twenty inputs; for example inputs[0] is the ScreenRepository and inputs[19] the
     * TrackingHelper.
     */
    constructor(
        repository: ScreenRepository,
        clock: Clock,
        eventQueue: ReserveEventQueue,
        tracker: Tracker,
        reserveItemsProvider: ItemsProvider<ReserveItem>,
        filterUpdatesProvider: ItemsProvider<FilterOptionsUpdate>,
        viewModelRegistryProvider: ItemsProvider<ViewModelRegistry>,
        reserveDataProvider: ItemsProvider<ReserveDataSource>,
        accountNavigator: AccountNavigator,
        reserveSectionProvider: ItemsProvider<ReserveSection>,
        dispatcher: CoroutineScope,
        classListener: ReserveClassListener,
        resources: Resources,
        mapper: ReservationInfoMapper,
        lazyValue: LazyValue<ListItem>,
        screenRouter: ScreenRouter,
        analyticsTracker: AnalyticsTracker,
        stateStore: StateStore,
        widgetManager: WidgetManager,
        trackingHelper: TrackingHelper
    ) {
        // Elements are never null, since every parameter is non-null.
        inputs = listOf(
            repository, clock, eventQueue, tracker, reserveItemsProvider, filterUpdatesProvider,
            viewModelRegistryProvider, reserveDataProvider, accountNavigator, reserveSectionProvider,
            dispatcher, classListener, resources, mapper, lazyValue, screenRouter, analyticsTracker,
            stateStore, widgetManager, trackingHelper
        )
    }

    /**
     * Seven inputs; here inputs[0] is a ReserveRepository and inputs[2] the Clock passed as
     * session, so a size of 7 rather than 20 tells which constructor ran.
     */
    constructor(
        repository: ReserveRepository,
        reservationService: ReservationService,
        session: Clock,
        navigator: AccountNavigator,
        presenter: ReserveComponentsListener,
        dispatcher: CoroutineScope,
        logger: Tracker
    ) {
        inputs = listOf(repository, reservationService, session, navigator, presenter, dispatcher, logger)
    }
}
