/*
 * Turns the filter options and the current filter into list rows, checked where selected. The
 * state machine calls getScheduleFilterModels after every edit, while getOptionRows returns all
 * rows of one type with no cap.
 */
package app.schedule

import com.caldano.gritty.repository.models.ScheduleFilterOptions
import components.ComponentItem
import components.SectionHeader
import logging.Logger
import rowlabel.RowLabel

typealias ScheduleFilterUtil = ScheduleFilterPresenter

/** Builds the filter screens' rows from the options and the current filter. */
class ScheduleFilterPresenter {

    /** A section per filter type that has options: its header with "view all", then its first [SECTION_ROWS] rows. */
    fun getScheduleFilterModels(filter: ScheduleFilter, options: ScheduleFilterOptions): List<ComponentItem> {
        Logger.trace()
        // Sections follow FilterType order. For example, 8 instructors, no rooms and 2 class types
        // give a header and 5 instructor rows, then a header and 2 class-type rows.
        return FilterType.entries.flatMap { type ->
            val rows = getOptionRows(filter, options, type)
            if (rows.isEmpty()) emptyList()
            else listOf(SectionHeader(type.name, type.titleRes, type)) + rows.take(SECTION_ROWS)
        }
    }

    /** One row per option of [type], checked when the filter holds it. */
    fun getOptionRows(filter: ScheduleFilter, options: ScheduleFilterOptions, type: FilterType): List<RowLabel> {
        Logger.trace()
        return when (type) {
            FilterType.INSTRUCTORS -> options.instructors.map { option ->
                RowLabel(option.id, option.name.orEmpty(), filter.instructors.any { it.id == option.id })
            }
            FilterType.CLASS_TYPES -> options.classTypes.map { option ->
                RowLabel(option.id, option.name, filter.classTypes.any { it.id == option.id })
            }
            FilterType.ROOMS -> options.classRooms.map { option ->
                RowLabel(option.id, option.name, filter.rooms.any { it.id == option.id })
            }
        }
    }

    private companion object {
        const val SECTION_ROWS = 5
    }
}
