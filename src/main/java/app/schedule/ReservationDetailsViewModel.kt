/*
 * Holds its collaborators as read-only constructor properties and runs no logic. Among them are
 * resources, a ReservationService, a presenter, a CoroutineScope, event channels for success, info
 * and error, and a StateStore.
 */
package app.schedule

import android.content.res.Resources
import data.StateStore
import db.Clock
import db.TrackingHelper
import events.ErrorEvent
import events.EventChannel
import events.SuccessEvent
import events.ViewModelRegistry
import kotlinx.coroutines.CoroutineScope
import services.ReservationService
import widget.WidgetManager

class ReservationDetailsViewModel(
    val session: Clock,
    val resources: Resources,
    val repository: ReservationService,
    val presenter: ReservationDetailsPresenter,
    val dispatcher: CoroutineScope,
    val successEvents: EventChannel<SuccessEvent>,
    val infoEvents: EventChannel<ViewModelRegistry>,
    val errorEvents: EventChannel<ErrorEvent>,
    val reservation: StateStore,
    val mapper: WidgetManager,
    val details: TrackingHelper
)
