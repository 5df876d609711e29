/*
 * Dispatches ReserveDetailEvent values through BaseDispatcher on the given lifecycle and scope,
 * and each instance creates its own new EventChannel.
 */
package app.schedule

import androidx.lifecycle.Lifecycle
import com.caldano.gritty.ui.reserve.ReserveDetailEvent
import dispatch.BaseDispatcher
import events.EventChannel
import kotlinx.coroutines.CoroutineScope
import logging.Logger

class ReserveDetailViewModel(
    lifecycle: Lifecycle,
    coroutineScope: CoroutineScope
) : BaseDispatcher<ReserveDetailEvent>(lifecycle, coroutineScope, EventChannel<ReserveDetailEvent>()) {

    init {
        Logger.log()
    }
}
