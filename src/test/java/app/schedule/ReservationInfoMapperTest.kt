/*
 * Checks the components the reservation mapper builds for a header, and the live stream it
 * reports. The mapper comes from ResourceHolderFactory over the Robolectric application's
 * resources, so titles are the app's own strings. reservation builds one booked 7:00 class, and
 * its parameters change only what a test needs. texts keeps the TextComponent strings in order.
 */
package app.schedule

import com.caldano.gritty.repository.models.ClassEntity
import com.caldano.gritty.repository.models.ClassType
import com.caldano.gritty.repository.models.Reservation
import com.caldano.gritty.repository.models.ScheduledClass
import com.caldano.gritty.repository.models.Spot
import items.LiveStream
import items.SpotItem
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import spacing.SpaceComponent
import texts.TextComponent

/** J13: the reservation header and its live-stream link or window, from a mapper the app's factory builds. */
@RunWith(RobolectricTestRunner::class)
class ReservationInfoMapperTest {
    private val mapper = ResourceHolderFactory.create { RuntimeEnvironment.getApplication().resources }.get()

    private fun reservation(
        forMe: Boolean = true, waitlist: Boolean = false, spot: Spot? = null,
        type: ClassType? = ClassType("t1", "Ride"), inWindow: Boolean = false, url: String? = null
    ) = Reservation(
        "r1", "booked", forMe, waitlist, true, true, url, "1 hour before",
        ScheduledClass(ClassEntity("c1", DateTime(2024, 1, 5, 7, 0), LocalTime(7, 0), inWindow), type, emptyList(), null), spot
    )

    private fun texts(reservation: Reservation) =
        mapper.buildComponents(reservation).filterIsInstance<TextComponent>().map { it.text }

    @Test
    fun headerHasTheTitleOfItsFlagsThenTheSubtitle() {
        // Each (forMe, waitlist) pair picks one of four titles, and the title always comes first
        // in the list.
        val titles = listOf(true to false, true to true, false to false, false to true).map { (forMe, waitlist) ->
            texts(reservation(forMe, waitlist)).first()
        }
        assertEquals(listOf("Your reservation", "You are on the waitlist", "Guest reservation", "Guest waitlist reservation"), titles)
        // The subtitle joins the weekday and date, the start time and the class type name with
        // middle dots.
        assertEquals("Fri, Jan 5 · 7:00 AM · Ride", texts(reservation())[1])
        // Nothing known for the subtitle: no subtitle row.
        val unknown = ScheduledClass(ClassEntity("c1", null, null, false), null, emptyList(), null)
        assertEquals(listOf("Your reservation"), texts(reservation().copy(scheduledClass = unknown)))
    }

    @Test
    fun spotRowOnlyForASpotWithAnId() {
        val components = mapper.buildComponents(reservation(forMe = false, spot = Spot("s7", "7", "Front row")))
        // An 8-unit spacer sits just before the spot item at the end.
        assertEquals(SpaceComponent("Spot Space", 8), components[components.size - 2])
        val spot = components.last() as SpotItem
        // The owner is GUEST because forMe is false. The label is the fixed word Spot, not the
        // spot's number or name.
        assertEquals(listOf("s7", "Spot", SpotItem.Booking.Owner.GUEST, "r1", "c1"),
            listOf(spot.spotId, spot.spotLabel, spot.owner, spot.reservationId, spot.classId))
        // A blank spot id gives no spacer and no spot item, leaving three components in all.
        assertEquals(3, mapper.buildComponents(reservation(spot = Spot(" ", "7", null))).size)
    }

    @Test
    fun liveStreamIsTheUrlInItsWindowElseTheWindow() {
        val live = ClassType("t2", "Live Ride", isLiveStream = true)
        // A type that isn't live yields no stream, even inside the window and with a URL.
        assertNull(mapper.buildLiveStream(reservation(inWindow = true, url = "https://live")))
        assertEquals(LiveStream.Url("https://live"), mapper.buildLiveStream(reservation(type = live, inWindow = true, url = "https://live")))
        // Live and inside the window but with no URL still yields no stream.
        assertNull(mapper.buildLiveStream(reservation(type = live, inWindow = true)))
        // Outside the window the reservation's window text comes back, for a live type and for no
        // type alike.
        assertEquals(LiveStream.Window("1 hour before"), mapper.buildLiveStream(reservation(type = live)))
        assertEquals(LiveStream.Window("1 hour before"), mapper.buildLiveStream(reservation(type = null)))
    }
}
