/*
 * Turns a Reservation into an ordered list of UI rows and separately decides which live-stream
 * state, if any, applies to it. buildComponents always emits a spacer and a title, then an
 * optional subtitle, then a spacer and a spot row only when a spot with a non-blank id exists;
 * list order is display order. buildLiveStream does not depend on buildComponents and returns
 * null, a stream URL or a booking window. All strings come from the injected Resources.
 */
package app.schedule

import android.content.res.Resources
import com.caldano.gritty.repository.models.Reservation
import com.caldano.gritty.repository.models.getReservationInfo
import com.caldano.revolvecyclingmi.R
import components.ComponentItem
import items.LiveStream
import items.SpotItem
import texts.TextColor
import texts.TextComponent
import spacing.SpaceComponent
import logging.Logger

class ReservationInfoMapper(
    private val resources: Resources
) {

    init {
        Logger.log()
    }

    fun buildComponents(reservation: Reservation): List<ComponentItem> {
        Logger.trace()

        val components = mutableListOf<ComponentItem>()

        // The title comes from two flags: for example, booked for me and on the waitlist gives
        // waitlist_reservation, while booked for a guest and not waitlisted gives
        // guest_reservation.
        val title = if (reservation.isBookedForMe) {
            if (reservation.isWaitlistReservation) {
                resources.getString(R.string.waitlist_reservation)
            } else {
                resources.getString(R.string.your_reservation)
            }
        } else {
            if (reservation.isWaitlistReservation) {
                resources.getString(R.string.guest_waitlist_reservation)
            } else {
                resources.getString(R.string.guest_reservation)
            }
        }
        components.add(SpaceComponent(name = "Top Reservation Header Title Spacer", height = 16))
        components.add(
            TextComponent(
                name = "Reservation Info Title",
                text = title,
                horizontalPadding = 16,
                textColor = TextColor.ColorRes(android.R.color.white),
                textStyle = R.style.Header4
            )
        )

        val subtitle = reservation.getReservationInfo()
        // A blank subtitle adds no row, so the list may then hold only the spacer and the title.
        if (subtitle.isNotBlank()) {
            components.add(
                TextComponent(
                    name = "Reservation Info Subtitle",
                    text = subtitle,
                    horizontalPadding = 16,
                    textColor = TextColor.ColorRes(android.R.color.white),
                    textStyle = R.style.Subtitle2
                )
            )
        }

        // A null spot, or a spot with a blank id, adds neither the spacer nor the SpotItem.
        reservation.spot?.let { spot ->
            if (spot.id.isNotBlank()) {
                components.add(SpaceComponent(name = "Spot Space", height = 8))
                // The owner follows the same isBookedForMe flag that chose the title, so the title
                // and the spot row agree.
                val owner = if (reservation.isBookedForMe) SpotItem.Booking.Owner.USER else SpotItem.Booking.Owner.GUEST
                components.add(
                    SpotItem(
                        spotId = spot.id,
                        name = spot.name,
                        description = spot.description,
                        spotLabel = resources.getString(R.string.spot),
                        owner = owner,
                        reservationStatus = reservation.status,
                        reservationId = reservation.id,
                        eligibleForChangeSpots = reservation.isChangeSpotsEnabled,
                        horizontalPadding = 16,
                        isEnabled = true,
                        classId = reservation.scheduledClass.classEntity.id,
                        spot = reservation.spot,
                        isUpcoming = reservation.isUpcoming
                    )
                )
            }
        }

        Logger.logDebug { "components=$components" }

        return components
    }

    fun buildLiveStream(reservation: Reservation): LiveStream? {
        Logger.trace()

        val classType = reservation.scheduledClass.classType
        // The order of checks matters: a known non-live class type returns null before the window
        // is checked, while a null class type falls through and is handled like a live stream.
        return if (classType != null && !classType.isLiveStream) {
            // The class type is known and isn't a live stream
            null
        } else if (reservation.scheduledClass.classEntity.isInLiveStreamWindow) {
            // Inside the window, a null liveStreamUrl also makes the result null rather than a
            // Window.
            reservation.liveStreamUrl?.let { LiveStream.Url(it) }
        } else {
            // Outside the window, the booking window is returned whether or not a URL is already
            // set.
            LiveStream.Window(reservation.liveStreamBookingWindow)
        }
    }
}
