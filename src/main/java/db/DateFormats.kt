/*
 * Extension functions that render Joda-Time values with fixed patterns; text fields use the
 * default locale.
 */
package db

import logging.Logger
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

/** The date as the app shows it, e.g. "Fri, Jan 5". */
fun DateTime.formatDate(): String {
    Logger.trace()
    // Prints in this DateTime's own zone, not the device's.
    return DateTimeFormat.forPattern("EEE, MMM d").print(this)
}

/** The time of day as the app shows it, e.g. "7:00 AM". */
fun LocalTime.formatTime(): String {
    Logger.trace()
    return DateTimeFormat.forPattern("h:mm a").print(this)
}
