/*
 * A StateMachine over RefreshState; each Scheduler gets a fresh StateDispatcher rather than a
 * shared one.
 */
package events

import androidx.lifecycle.Lifecycle
import dispatch.StateDispatcher
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import statemachine.StateMachine

/** The schedule's refresh state, delivered while [lifecycle] lives. */
class Scheduler(lifecycle: Lifecycle, coroutineScope: CoroutineScope) :
    StateMachine<RefreshState>(lifecycle, coroutineScope, StateDispatcher()) {
    init {
        Logger.debug()
    }
}
