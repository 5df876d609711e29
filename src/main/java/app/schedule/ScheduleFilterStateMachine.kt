/*
 * State machine holding a ScheduleFilter, starting from a default ScheduleFilter() with a fresh
 * StateDispatcher.
 */
package app.schedule

import androidx.lifecycle.Lifecycle
import dispatch.StateDispatcher
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import statemachine.StateMachine

class ScheduleFilterStateMachine(lifecycle: Lifecycle, coroutineScope: CoroutineScope) :
  StateMachine<ScheduleFilter>(lifecycle, coroutineScope, StateDispatcher(), ScheduleFilter()) {
  init {
    Logger.debug()
  }
}
