package app.schedule

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.caldano.gritty.StartedApp
import com.caldano.gritty.StartedApp.clickText
import com.caldano.gritty.repository.models.Location
import com.caldano.gritty.repository.models.Region
import com.caldano.gritty.ui.navigation.ScheduleActivity
import java.util.Date
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J3-J5 as a user reaches them from ScheduleActivity, against the stub backend's data, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class ScheduleJobsTest {
    @get:Rule
    val backend = StartedApp.Backend()

    private fun List<String>.has(classTitle: String) = any { it.startsWith(classTitle) }

    private fun List<String>.classes() = filter { "  " in it }.map { it.substringBefore("\n") }

    private fun dayNumber(activity: Activity, day: LocalDate) =
        StartedApp.find(activity.window.decorView) { (it as? TextView)?.text?.toString() == day.dayOfMonth.toString() } as TextView

    private fun openOnToday(): ScheduleActivity = StartedApp.launch().also { activity ->
        StartedApp.idleUntil(activity) { it.has("09:30  Power Climb") && "Filter" in it }
    }

    private fun openFilter(): ScheduleActivity = openOnToday().also { activity ->
        clickText(activity, "Filter")
        StartedApp.idleUntil(activity) { "Leo Park" in it && "View all" in it }
    }

    private fun screen(activity: ScheduleActivity) = activity.supportFragmentManager.fragments.filterIsInstance<ReserveScreen>().single()

    /** Yesterday, unless today starts the week row: then tomorrow. */
    private val otherDay = if (LocalDate.now().dayOfWeek != 7) LocalDate.now().minusDays(1) else LocalDate.now().plusDays(1)
    private val otherDayClass = if (otherDay < LocalDate.now()) "18:00  Rhythm Ride" else "07:00  Power Climb"

    @Test
    fun scheduleShowsTheDayPicked() {
        val activity = openOnToday()
        (dayNumber(activity, otherDay).parent as View).performClick()
        val shown = StartedApp.idleUntil(activity) { it.has(otherDayClass) && !it.has("09:30  Power Climb") }
        assertTrue(shown.toString(), shown.has(otherDayClass) && !shown.has("09:30  Power Climb"))
    }

    @Test
    fun weekRowSelectsTheDayAndFadesPastDays() {
        val activity = openOnToday()
        assertNotNull((dayNumber(activity, LocalDate.now()).parent as View).background)
        assertEquals(if (otherDay < LocalDate.now()) .5f else 1f, dayNumber(activity, otherDay).alpha)
        assertNull((dayNumber(activity, otherDay).parent as View).background)
        val weeks = screen(activity).adapter.buildWeekDays(Date())
        assertEquals(10, weeks.size)
        assertEquals(LocalDate(weeks[0].daysOfWeek.day1.date).plusWeeks(9), LocalDate(weeks[9].daysOfWeek.day1.date))
    }

    @Test
    fun anotherDateOrLocationLoadsFromTheFirstPage() {
        val activity = openOnToday()
        screen(activity).pages.send(Pagination(1, 2))
        // The second page of two (12:15 and 18:00) follows the four classes shown.
        assertEquals(6, StartedApp.idleUntil(activity) { it.classes().size == 6 }.classes().size)
        (dayNumber(activity, otherDay).parent as View).performClick()
        val otherDayClasses = if (otherDay < LocalDate.now()) listOf("07:00  Power Climb", "18:00  Rhythm Ride") else listOf("07:00  Power Climb")
        assertEquals(otherDayClasses, StartedApp.idleUntil(activity) { it.classes() == otherDayClasses }.classes())
        screen(activity).adapter.handleScheduleAction(ScheduleFilterEvent.LocationSelected(setOf(Location("loc-riverside", "Riverside", "region-north"))))
        (dayNumber(activity, LocalDate.now()).parent as View).performClick()
        val riverside = StartedApp.idleUntil(activity) { "Riverside" in it && it.has("08:00") }
        assertEquals(riverside.toString(), listOf("08:00  Power Climb"), riverside.classes())
    }

    @Test
    fun regionAndHomeLocationEventsChangeWhatLoads() {
        val activity = openOnToday()
        val machine = screen(activity).adapter
        machine.handleScheduleAction(ScheduleFilterEvent.RegionSelected(Region("region-lakes", "Lake District")))
        assertEquals(listOf("17:30  Rhythm Ride"), StartedApp.idleUntil(activity) { "Lake District" in it && it.has("17:30") }.classes())
        machine.handleScheduleAction(ScheduleFilterEvent.LocationSelected(setOf(Location("loc-new", "New studio", null))))
        assertTrue(StartedApp.idleUntil(activity) { "Choose a home location to see its classes." in it }.contains("Choose a home location to see its classes."))
        machine.handleScheduleAction(ScheduleFilterEvent.UpdateHomeLocation(Location("loc-riverside", "Riverside", "region-north")))
        Thread.sleep(500)
        // The next start opens on the new home location.
        val next = StartedApp.launch()
        assertEquals(listOf("08:00  Power Climb"), StartedApp.idleUntil(next) { "Riverside" in it && it.has("08:00") }.classes())
    }

    @Test
    fun backendFailureShowsItsMessage() {
        val activity = openOnToday()
        backend.server.stop()
        screen(activity).adapter.handleScheduleAction(ScheduleFilterEvent.RefreshList)
        assertTrue(StartedApp.idleUntil(activity) { "Connection refused" in it }.contains("Connection refused"))
    }

    @Test
    fun filterByAnInstructorShowsOnlyTheirClasses() {
        val activity = openFilter()
        clickText(activity, "Leo Park")
        assertTrue(StartedApp.idleUntil(activity) { "Apply (1)" in it }.contains("Apply (1)"))
        clickText(activity, "Apply (1)")
        val shown = StartedApp.idleUntil(activity) { !it.has("07:00  Rhythm Ride") && "Filter" in it }
        assertEquals(listOf("09:30  Power Climb"), shown.classes())
    }

    @Test
    fun filterTogglesByIdCountsResetsAndCloses() {
        val activity = openFilter()
        clickText(activity, "Leo Park")
        clickText(activity, "Maya Chen")
        assertTrue(StartedApp.idleUntil(activity) { "Apply (2)" in it }.contains("Apply (2)"))
        clickText(activity, "Leo Park")
        assertTrue(StartedApp.idleUntil(activity) { "Apply (1)" in it }.contains("Apply (1)"))
        clickText(activity, "Reset")
        assertTrue(StartedApp.idleUntil(activity) { "Apply" in it }.contains("Apply"))
        clickText(activity, "Maya Chen")
        activity.findViewById<View>(com.caldano.revolvecyclingmi.R.id.close_button).performClick()
        // Close applies nothing: the schedule keeps every class of the day.
        assertEquals(4, StartedApp.idleUntil(activity) { "Filter" in it && it.classes().size == 4 }.classes().size)
    }

    @Test
    fun viewAllTogglesOptionsAndHandsTheFilterBack() {
        val activity = openFilter()
        clickText(activity, "View all")
        val options = StartedApp.idleUntil(activity) { "Instructors" in it && "Apply" !in it }
        assertFalse(options.toString(), "Rooms" in options)
        clickText(activity, "Sam Ortiz")
        activity.findViewById<View>(com.caldano.revolvecyclingmi.R.id.toolbar_back).performClick()
        assertTrue(StartedApp.idleUntil(activity) { "Apply (1)" in it }.contains("Apply (1)"))
    }
}
