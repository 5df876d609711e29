/*
 * Defines the class and reservation models, all Serializable so they can travel in bundles, and
 * builds a reservation's one-line subtitle from its class.
 */
package com.caldano.gritty.repository.models

import db.formatDate
import db.formatTime
import java.io.Serializable
import logging.Logger
import org.joda.time.DateTime
import org.joda.time.LocalTime

/** Marks a finished step; a value with nothing to carry. */
object Completion

/**
 * Both start fields are nullable; getReservationInfo leaves out each one that is null.
 */
data class ClassEntity(
    val id: String,
    val startDateTime: DateTime?,
    val startTime: LocalTime?,
    val isInLiveStreamWindow: Boolean
) : Serializable

/**
 * Serializing this also writes ClassType, Instructor, ClassRoom and the entity, so each of those
 * implements Serializable too, or writing it would throw NotSerializableException.
 */
data class ScheduledClass(
    val classEntity: ClassEntity,
    val classType: ClassType?,
    val instructors: List<Instructor>,
    val room: ClassRoom?
) : Serializable

/** One page of a day's classes; hasNextPage says whether another page follows. */
data class PaginatedScheduledClasses(val classes: List<ScheduledClass>, val page: Int, val hasNextPage: Boolean)

data class Spot(val id: String, val name: String, val description: String?) : Serializable

/** Serializable, with all it holds, so a survey sheet keeps it in its arguments. */
data class Reservation(
    val id: String,
    val status: String,
    val isBookedForMe: Boolean,
    val isWaitlistReservation: Boolean,
    val isChangeSpotsEnabled: Boolean,
    val isUpcoming: Boolean,
    val liveStreamUrl: String?,
    val liveStreamBookingWindow: String?,
    val scheduledClass: ScheduledClass,
    val spot: Spot?
) : Serializable

/** The reservation header's subtitle: date, time and class type, each when known, e.g. "Fri, Jan 5 · 7:00 AM · Ride". */
fun Reservation.getReservationInfo(): String {
    Logger.trace()
    val classEntity = scheduledClass.classEntity
    // listOfNotNull drops unknown parts, so separators sit only between present ones; with only a
    // class type the result is just its name, and with nothing it is an empty string.
    return listOfNotNull(
        classEntity.startDateTime?.formatDate(),
        classEntity.startTime?.formatTime(),
        scheduledClass.classType?.name
    ).joinToString(" · ")
}
