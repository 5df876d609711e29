package common

import app.schedule.SelectedLocations
import events.EventChannel

/** The relay of the user's location choices (events.LocationEventRelay); the last one is replayed. */
class DateFormatter : EventChannel<SelectedLocations>()
