/*
 * Builds backend paths and query strings for schedule data and maps the JSON answers through
 * ApiModels. Each call returns a cold apiFlow, so every collection makes the request again. Ids
 * and the region are URL-encoded one by one before they go into the path or query.
 */
package repositories

import app.schedule.Pagination
import app.schedule.ScheduleFilter
import app.schedule.SelectedLocations
import com.caldano.gritty.api.models.ApiState
import com.caldano.gritty.repository.models.PaginatedScheduledClasses
import com.caldano.gritty.repository.models.ScheduleFilterOptions
import core.ApiClient
import kotlinx.coroutines.flow.Flow
import logging.Logger
import org.joda.time.LocalDate
import org.json.JSONObject
import java.net.URLEncoder
import java.util.Date

/** The studio's classes and their filter options from the backend (also Java's screens.ScreenHandler). */
class ApiClassRepository(private val client: ApiClient) : screens.ScreenHandler {

    override fun filterOptions(regionId: String): Flow<ApiState<ScheduleFilterOptions>> {
        Logger.trace { "regionId=$regionId" }
        // The region id is encoded, so characters such as "/" cannot change the path.
        return apiFlow { (client.get("/regions/${encode(regionId)}/filter-options") as JSONObject).toFilterOptions() }
    }

    /** The [date]'s classes at the selection's locations (or its region's), narrowed by [filter], one [page]. */
    override fun scheduledClasses(
        selection: SelectedLocations,
        date: Date,
        filter: ScheduleFilter,
        page: Pagination
    ): Flow<ApiState<PaginatedScheduledClasses>> {
        Logger.trace { "selection=$selection date=$date filter=$filter page=$page" }
        // Each id is encoded before joining, so a comma inside an id becomes %2C and cannot split
        // the list. Pairs with an empty value are dropped. Example: locations a and b, no region,
        // no filters, page 2 of size 20 give date=…&locations=a,b&page=2&page_size=20. The date is
        // the Date's calendar day in the device's default time zone.
        val query = listOf(
            "date" to LocalDate(date).toString(),
            "locations" to selection.locations.joinToString(",") { encode(it.id) },
            "region" to encode(selection.regionId.orEmpty()),
            "instructors" to filter.instructors.joinToString(",") { encode(it.id) },
            "class_types" to filter.classTypes.joinToString(",") { encode(it.id) },
            "rooms" to filter.rooms.joinToString(",") { encode(it.id) },
            "page" to page.page.toString(),
            "page_size" to page.pageSize.toString()
        ).filter { it.second.isNotEmpty() }.joinToString("&") { (name, value) -> "$name=$value" }
        return apiFlow {
            // classes, page and has_next_page are required; if any is missing, the flow ends in
            // Error.
            val json = client.get("/classes?$query") as JSONObject
            PaginatedScheduledClasses(
                json.getJSONArray("classes").mapObjects { it.toScheduledClass() },
                json.getInt("page"),
                json.getBoolean("has_next_page")
            )
        }
    }

    private fun encode(value: String): String {
        Logger.trace()
        return URLEncoder.encode(value, "UTF-8")
    }
}
