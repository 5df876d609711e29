/*
 * Dispatches DateSelected events through BaseDispatcher using an EventChannel supplied by the
 * caller, so other holders of that channel share it, unlike the reserve view models.
 */
package app.schedule

import androidx.lifecycle.Lifecycle
import dispatch.BaseDispatcher
import events.EventChannel
import kotlinx.coroutines.CoroutineScope
import logging.Logger

class ScheduleViewModel(
    lifecycle: Lifecycle,
    coroutineScope: CoroutineScope,
    channel: EventChannel<ScheduleFilterEvent.DateSelected>
) : BaseDispatcher<ScheduleFilterEvent.DateSelected>(lifecycle, coroutineScope, channel) {

    init {
        Logger.log()
    }
}
