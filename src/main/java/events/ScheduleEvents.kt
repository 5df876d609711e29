/*
 * Schedule events built on aliases into package common: ActivityEvent is common.ListItem and
 * LocationEventRelay is common.DateFormatter, so these events are list items.
 */
package events

import app.schedule.SelectedLocations

typealias ItemsProvider<T> = common.ItemsProvider<T>
typealias LazyValue<T> = common.LazyValue<T>
typealias ActivityEvent = common.ListItem
typealias LocationEventRelay = common.DateFormatter

/** Asks the schedule to reload. */
object RefreshEvent : ActivityEvent

/** Asks the schedule to show [message] and reload. */
data class ShowMessageEvent(val message: String) : ActivityEvent

enum class RefreshState { REFRESHING }

/** The schedule's title for a selection: its region's name, else its locations' names; null when it has neither. */
fun locationTitle(selection: SelectedLocations): String? {
    logging.Logger.trace()
    // A region's name wins; otherwise the location names are joined with ", " into "A, B", and an
    // empty location list gives null.
    return selection.region?.name ?: selection.locations.joinToString { it.name }.ifEmpty { null }
}
