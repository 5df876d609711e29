/*
 * eventFlow is receive() under another name: both return the one shared flow that every collector
 * sees.
 */
package interactors

import events.EventChannel
import kotlinx.coroutines.flow.Flow
import rowlabel.RowLabel

/** The relay of taps on filter option rows (rowlabel.RowLabelEventRelay); taps are not replayed. */
class ScheduleInteractor : EventChannel<RowLabel>(0) {
    val eventFlow: Flow<RowLabel> get() = receive()
}
