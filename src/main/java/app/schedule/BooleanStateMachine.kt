/*
 * State machine over Boolean values, built on a fresh StateDispatcher.
 */
package app.schedule

import androidx.lifecycle.Lifecycle
import dispatch.StateDispatcher
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import statemachine.StateMachine

/**
 * Takes the scope before the lifecycle, but passes the lifecycle first to the base class.
 */
class BooleanStateMachine(coroutineScope: CoroutineScope, lifecycle: Lifecycle) :
  StateMachine<Boolean>(lifecycle, coroutineScope, StateDispatcher()) {
  init {
    Logger.debug()
  }
}
