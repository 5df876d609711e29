/*
 * Defines the two schedule loads, filter options for a region and one page of a day's classes.
 * Each is a flow of ApiState, so callers receive loading and failure as values.
 */
package repositories

import app.schedule.Pagination
import app.schedule.ScheduleFilter
import app.schedule.SelectedLocations
import com.caldano.gritty.api.models.ApiState
import com.caldano.gritty.repository.models.PaginatedScheduledClasses
import com.caldano.gritty.repository.models.ScheduleFilterOptions
import kotlinx.coroutines.flow.Flow
import java.util.Date

/** The studio's classes on the backend (Java's screens.ScreenHandler). */
interface ClassRepository {
    fun filterOptions(regionId: String): Flow<ApiState<ScheduleFilterOptions>>

    fun scheduledClasses(
        selection: SelectedLocations,
        date: Date,
        filter: ScheduleFilter,
        page: Pagination
    ): Flow<ApiState<PaginatedScheduledClasses>>
}
