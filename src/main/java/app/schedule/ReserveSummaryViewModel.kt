/*
 * Dispatches ReserveSummaryEvent values through BaseDispatcher on the given lifecycle and scope,
 * and each instance creates its own new EventChannel.
 */
package app.schedule

import androidx.lifecycle.Lifecycle
import com.caldano.gritty.ui.reserve.ReserveSummaryEvent
import dispatch.BaseDispatcher
import events.EventChannel
import kotlinx.coroutines.CoroutineScope
import logging.Logger

class ReserveSummaryViewModel(
    lifecycle: Lifecycle,
    coroutineScope: CoroutineScope
) : BaseDispatcher<ReserveSummaryEvent>(lifecycle, coroutineScope, EventChannel<ReserveSummaryEvent>()) {

    init {
        Logger.log()
    }
}
