/*
 * Implementers supply only send. post adds a trace log and delegates to it, so ReserveScreen
 * renders load states through its one send path.
 */
package app.schedule

import logging.Logger

typealias ScheduleStateCallback = ScheduleRepository

/** The schedule screen as its state machine sees it (ScheduleStateCallback). */
interface ScheduleRepository {
    fun send(action: ScheduleAction)

    /** The flipper's post: a load state goes to the screen like any action. */
    fun post(state: ScheduleState) {
        Logger.trace()
        send(state)
    }
}
