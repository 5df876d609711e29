/*
 * Models the schedule's week row: DayWeek formats one date, DaysOfWeek holds seven of them, and
 * toDaysOfWeek builds the seven from a Calendar and a selected day.
 */
package com.caldano.gritty.repository.models

import logging.Logger
import org.joda.time.LocalDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** One day of the week row: its number and short name, whether it is selected, and whether it is before today. */
data class DayWeek(val date: Date, val isSelected: Boolean = false) {
    /**
     * A new formatter on each read, in the device's locale; "d" gives the day of month unpadded,
     * e.g. 5.
     */
    val day: String get() = SimpleDateFormat("d", Locale.getDefault()).format(date)
    val weekDay: String get() = SimpleDateFormat("EEE", Locale.getDefault()).format(date)
    /**
     * Compares dates only, in the default time zone, so today is never before present.
     */
    val beforePresent: Boolean get() = LocalDate(date).isBefore(LocalDate.now())
}

data class DaysOfWeek(
    val day1: DayWeek,
    val day2: DayWeek,
    val day3: DayWeek,
    val day4: DayWeek,
    val day5: DayWeek,
    val day6: DayWeek,
    val day7: DayWeek
)

/**
 * The seven days of the week holding this calendar's date, from the locale's first weekday; the
 * day on the same date as [selected] is marked selected. The calendar itself is left unchanged.
 */
fun Calendar.toDaysOfWeek(selected: DayWeek): DaysOfWeek {
    Logger.trace()
    val calendar = clone() as Calendar
    /**
     * Moves to the first day of the same week; e.g. a Thursday in a Sunday-first locale goes back
     * to that Sunday.
     */
    calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
    val selectedDay = LocalDate(selected.date)
    val days = (0 until 7).map {
        val date = calendar.time
        calendar.add(Calendar.DATE, 1)
        // A day is marked only when selected.isSelected is true and the dates match, so an
        // unselected DayWeek marks none of the seven.
        DayWeek(date, selected.isSelected && LocalDate(date) == selectedDay)
    }
    return DaysOfWeek(days[0], days[1], days[2], days[3], days[4], days[5], days[6])
}
