/*
 * Turns backend JSON into repository models and wraps loads in a flow of ApiState. Repositories
 * pass apiFlow a lambda that fetches JSON, casts it and calls one of these mappers. A missing
 * required field or a wrong JSON type therefore throws inside load and ends as Error rather than
 * reaching the collector. Required fields use get…, which throws; optional fields use str or opt…,
 * which give null, false or an empty list.
 */
package repositories

import com.caldano.gritty.api.models.ApiState
import com.caldano.gritty.repository.models.Account
import com.caldano.gritty.repository.models.ClassEntity
import com.caldano.gritty.repository.models.ClassRoom
import com.caldano.gritty.repository.models.ClassType
import com.caldano.gritty.repository.models.Instructor
import com.caldano.gritty.repository.models.Location
import com.caldano.gritty.repository.models.Reservation
import com.caldano.gritty.repository.models.ScheduleFilterOptions
import com.caldano.gritty.repository.models.ScheduledClass
import com.caldano.gritty.repository.models.Spot
import com.caldano.gritty.repository.models.TenantConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logging.Logger
import org.joda.time.LocalDateTime
import org.json.JSONArray
import org.json.JSONObject

/** A cold flow of [load]'s result: Loading, then Success or Error; [load] runs on Dispatchers.IO. */
internal fun <T> apiFlow(load: () -> T): Flow<ApiState<T>> {
    Logger.trace()
    // flowOn below moves load and both emits onto Dispatchers.IO, while the collector keeps its
    // own dispatcher.
    return flow {
        // Loading goes out before load runs, so even a call that fails is first seen as Loading.
        emit(ApiState.Loading)
        val state = try {
            ApiState.Success(load())
        } catch (e: Exception) {
            Logger.warn { "api call failed: $e" }
            // The exception itself is kept in Error, so callers can read its message.
            ApiState.Error(e)
        }
        emit(state)
    }.flowOn(Dispatchers.IO)
}

/** The string at [name], or null when it is absent or JSON null. */
internal fun JSONObject.str(name: String): String? {
    Logger.trace()
    // isNull is true for a missing key and for JSON null alike, so both give null instead of an
    // exception.
    return if (isNull(name)) null else getString(name)
}

internal fun <T> JSONArray.mapObjects(map: (JSONObject) -> T): List<T> {
    Logger.trace()
    // If any element is not an object, getJSONObject throws and the whole list fails.
    return (0 until length()).map { map(getJSONObject(it)) }
}

internal fun JSONObject.toLocation(): Location {
    Logger.trace()
    return Location(getString("id"), getString("name"), str("region_id"))
}

internal fun JSONObject.toAccount(): Account {
    Logger.trace()
    // phone_number is optional, and home_location is null when it is missing or not an object;
    // every other field is required.
    return Account(
        getString("id"), getString("first_name"), getString("last_name"), getString("email"), str("phone_number"),
        getBoolean("is_marketing_allowed"), getBoolean("is_opted_in_to_sms"),
        optJSONObject("home_location")?.toLocation(), getString("brand_name")
    )
}

internal fun JSONObject.toTenantConfig(): TenantConfig {
    Logger.trace()
    return TenantConfig(
        getString("brand_name"), str("email_marketing_opt_in_copy"), str("sms_marketing_opt_in_copy"),
        getBoolean("is_sms_opt_in_enabled"), getBoolean("is_csat_enabled"), str("year_in_review_url")
    )
}

internal fun JSONObject.toFilterOptions(): ScheduleFilterOptions {
    Logger.trace()
    // All three arrays are required; an empty array gives an empty list.
    return ScheduleFilterOptions(
        getJSONArray("instructors").mapObjects { it.toInstructor() },
        getJSONArray("class_types").mapObjects { it.toClassType() },
        getJSONArray("class_rooms").mapObjects { it.toClassRoom() }
    )
}

private fun JSONObject.toInstructor(): Instructor {
    Logger.trace()
    return Instructor(getString("id"), str("name"), str("thumbnail_url"))
}

private fun JSONObject.toClassType(): ClassType {
    Logger.trace()
    // optBoolean gives false when is_live_stream is missing.
    return ClassType(getString("id"), getString("name"), optBoolean("is_live_stream"))
}

private fun JSONObject.toClassRoom(): ClassRoom {
    Logger.trace()
    return ClassRoom(getString("id"), getString("name"))
}

/** A class; its start is the studio's local date and time. */
internal fun JSONObject.toScheduledClass(): ScheduledClass {
    Logger.trace()
    // The start is an ISO local date-time with no offset, and toDateTime places it in the device's
    // default time zone. Without start_date_time, both start fields are null.
    val start = str("start_date_time")?.let { LocalDateTime.parse(it) }
    // A missing class_type or room gives null, and missing instructors give an empty list.
    return ScheduledClass(
        ClassEntity(getString("id"), start?.toDateTime(), start?.toLocalTime(), optBoolean("is_in_live_stream_window")),
        optJSONObject("class_type")?.toClassType(),
        optJSONArray("instructors")?.mapObjects { it.toInstructor() }.orEmpty(),
        optJSONObject("room")?.toClassRoom()
    )
}

internal fun JSONObject.toReservation(): Reservation {
    Logger.trace()
    // scheduled_class is required; spot is optional, and within a spot only description may be
    // missing.
    return Reservation(
        getString("id"), getString("status"), getBoolean("is_booked_for_me"), getBoolean("is_waitlist_reservation"),
        getBoolean("is_change_spots_enabled"), getBoolean("is_upcoming"), str("live_stream_url"),
        str("live_stream_booking_window"), getJSONObject("scheduled_class").toScheduledClass(),
        optJSONObject("spot")?.let { Spot(it.getString("id"), it.getString("name"), it.str("description")) }
    )
}
