package common

/** An event from the schedule's activity: a message to show or a refresh (events.ActivityEvent). */
interface ListItem
