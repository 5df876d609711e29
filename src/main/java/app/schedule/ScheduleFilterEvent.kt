/*
 * Lists the inputs the schedule filter handles: the starting date, showing options with the
 * current filter, region and location picks, a home location update, apply, clear, list refresh,
 * paging and date selection. Object cases are singletons compared by identity, while data cases
 * compare by their fields, so two picks with equal sets are equal events. The parent init runs for
 * every case, and every case except RefreshList also calls Logger.log in its own init.
 */
package app.schedule

import com.caldano.gritty.repository.models.Location
import com.caldano.gritty.repository.models.Region
import com.caldano.gritty.repository.models.ScheduleFilterOptions
import java.util.Date
import logging.Logger

sealed class ScheduleFilterEvent {
    init {
        Logger.log()
    }

    data class Init(val date: Date) : ScheduleFilterEvent() {
        init {
            Logger.log()
        }
    }

    data class ShowFilter(
        val filterOptions: ScheduleFilterOptions,
        val filter: ScheduleFilter
    ) : ScheduleFilterEvent() {
        init {
            Logger.log()
        }
    }

    data class RegionSelected(val region: Region) : ScheduleFilterEvent() {
        init {
            Logger.log()
        }
    }

    data class LocationSelected(val locations: Set<Location>) : ScheduleFilterEvent() {
        init {
            Logger.log()
        }
    }

    data class UpdateHomeLocation(val location: Location) : ScheduleFilterEvent() {
        init {
            Logger.log()
        }
    }

    object ApplyFilters : ScheduleFilterEvent() {
        init {
            Logger.log()
        }
    }

    object ClearFilters : ScheduleFilterEvent() {
        init {
            Logger.log()
        }
    }

    /** Reloads the class list from its first page. */
    object RefreshList : ScheduleFilterEvent()

    /**
     * The date here may be null, unlike Init and DateSelected, which require one.
     */
    data class UpdatePage(val date: Date?) : ScheduleFilterEvent() {
        init {
            Logger.log()
        }
    }

    data class DateSelected(val date: Date) : ScheduleFilterEvent() {
        init {
            Logger.log()
        }
    }
}
