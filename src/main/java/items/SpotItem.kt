/*
 * Value types for a reservation's spot row and for its live-stream access. SpotItem supplies
 * ComponentItem's name and nests Owner inside an object named Booking, written
 * SpotItem.Booking.Owner. LiveStream is sealed, so a when over Url and Window needs no else
 * branch.
 */
package items

import com.caldano.gritty.repository.models.Spot
import components.ComponentItem

/** A reservation's spot row; [horizontalPadding] in dp. */
data class SpotItem(
    val spotId: String,
    override val name: String,
    val description: String?,
    val spotLabel: String,
    val owner: Booking.Owner,
    val reservationStatus: String,
    val reservationId: String,
    val eligibleForChangeSpots: Boolean,
    val horizontalPadding: Int,
    val isEnabled: Boolean,
    val classId: String,
    val spot: Spot?,
    val isUpcoming: Boolean
) : ComponentItem {
    object Booking {
        enum class Owner { USER, GUEST }
    }
}

/** How a reservation's live stream is reached: its URL, or the window in which it can be booked. */
sealed class LiveStream {
    data class Url(val url: String) : LiveStream()
    data class Window(val bookingWindow: String?) : LiveStream()
}
