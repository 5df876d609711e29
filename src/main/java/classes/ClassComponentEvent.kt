/*
 * Aliases ClassComponentEvent to FilterOptions and wraps one week for the day row.
 */
package classes

import com.caldano.gritty.repository.models.DaysOfWeek

typealias ClassComponentEvent = components.FilterOptions

/** One week of the schedule's day row. */
data class DayItem(val daysOfWeek: DaysOfWeek)
