/*
 * Drives the schedule screen of ScheduleActivity by taps and by events sent straight to the
 * screen's adapter and page channel. The screen is read as StartedApp's list of shown texts. A
 * class row is a text with two spaces between time and title, often followed by more lines. Each
 * wait goes through idleUntil and is then asserted, because idleUntil returns the last texts even
 * when its condition never held. The expected classes for each day follow the backend's data.
 */
package app.schedule

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.caldano.gritty.StartedApp
import com.caldano.gritty.StartedApp.clickText
import com.caldano.gritty.repository.models.DayWeek
import com.caldano.gritty.repository.models.Location
import com.caldano.gritty.repository.models.Region
import com.caldano.gritty.ui.navigation.ScheduleActivity
import com.caldano.gritty.ui.util.DayListView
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

    /**
     * This is a prefix match, because a row's text carries further lines after its time and title.
     */
    private fun List<String>.has(classTitle: String) = any { it.startsWith(classTitle) }

    /**
     * Keeps class rows and cuts each at its first newline: "09:30  Power Climb" followed by a
     * newline and more lines becomes "09:30  Power Climb".
     */
    private fun List<String>.classes() = filter { "  " in it }.map { it.substringBefore("\n") }

    /**
     * Finds the first shown TextView that reads the day's number, and the cast fails when none is
     * shown. Its parent is the day cell that takes clicks and carries the selected background.
     */
    private fun dayNumber(activity: Activity, day: LocalDate) =
        StartedApp.find(activity.window.decorView) { (it as? TextView)?.text?.toString() == day.dayOfMonth.toString() } as TextView

    /** Waits for today's classes and the week row's days that the tests pick. */
    private fun openOnToday(): ScheduleActivity = StartedApp.launch().also { activity ->
        StartedApp.idleUntil(activity) { shown ->
            shown.has("09:30  Power Climb") && listOf(LocalDate.now(), otherDay).all { it.dayOfMonth.toString() in shown }
        }
    }

    private fun filterButton(activity: Activity) =
        StartedApp.find(activity.window.decorView) { it is Button && it.text.toString() == "Filter" } as Button

    /** Taps Filter once the location's filter options have enabled it; waits for the options the tests tap. */
    private fun openFilter(): ScheduleActivity = StartedApp.launch().also { activity ->
        StartedApp.idleUntil(activity) { filterButton(activity).isEnabled }
        // idleUntil returns on timeout too, so this assert is what fails when the button stays
        // disabled.
        assertTrue(filterButton(activity).isEnabled)
        clickText(activity, "Filter")
        StartedApp.idleUntil(activity) { listOf("Leo Park", "Maya Chen", "View all").all(it::contains) }
    }

    /**
     * single fails unless exactly one ReserveScreen is attached.
     */
    private fun screen(activity: ScheduleActivity) = activity.supportFragmentManager.fragments.filterIsInstance<ReserveScreen>().single()

    /** Yesterday, unless today starts the week row: then tomorrow. */
    private val otherDay = if (LocalDate.now().dayOfWeek != 7) LocalDate.now().minusDays(1) else LocalDate.now().plusDays(1)
    /**
     * Joda numbers Sunday 7. On Sunday otherDay is tomorrow, whose class is 07:00; on any other
     * day it is yesterday, which has an 18:00 class.
     */
    private val otherDayClass = if (otherDay < LocalDate.now()) "18:00  Rhythm Ride" else "07:00  Power Climb"

    @Test
    fun scheduleShowsTheDayPicked() {
        val activity = openOnToday()
        (dayNumber(activity, otherDay).parent as View).performClick()
        // Today's 09:30 class must also be gone, which shows the list was replaced rather than
        // appended to.
        val shown = StartedApp.idleUntil(activity) { it.has(otherDayClass) && !it.has("09:30  Power Climb") }
        assertTrue(shown.toString(), shown.has(otherDayClass) && !shown.has("09:30  Power Climb"))
    }

    @Test
    fun weekRowSelectsTheDayAndFadesPastDays() {
        val activity = openOnToday()
        // Today is selected, so its cell has a background and the other day's cell has none. A
        // past day number is at half opacity and a later one is fully opaque.
        assertNotNull((dayNumber(activity, LocalDate.now()).parent as View).background)
        assertEquals(if (otherDay < LocalDate.now()) .5f else 1f, dayNumber(activity, otherDay).alpha)
        assertNull((dayNumber(activity, otherDay).parent as View).background)
        // Ten weeks starting from today's, each beginning a week after the last, so week 9 starts
        // nine weeks after week 0.
        val weeks = screen(activity).adapter.buildWeekDays(Date())
        assertEquals(10, weeks.size)
        assertEquals(LocalDate(weeks[0].daysOfWeek.day1.date).plusWeeks(9), LocalDate(weeks[9].daysOfWeek.day1.date))
        // The same row given a week with a past day, then a later week, shows none of the later days faded.
        val row = StartedApp.find(activity.window.decorView) { it is DayListView } as DayListView
        // This week's first day falls last week, so that day is faded before the next week
        // replaces the row's days.
        row.daysOfWeek = weeks[0].daysOfWeek.copy(day1 = DayWeek(LocalDate.now().minusWeeks(1).toDate()))
        row.daysOfWeek = weeks[1].daysOfWeek
        // Null means no shown view in the row kept a lowered alpha.
        assertNull(StartedApp.find(row) { it.alpha < 1f })
    }

    @Test
    fun anotherDateOrLocationLoadsFromTheFirstPage() {
        val activity = openOnToday()
        screen(activity).pages.send(Pagination(1, 2))
        // The second page of two (12:15 and 18:00) follows the four classes shown.
        assertEquals(6, StartedApp.idleUntil(activity) { it.classes().size == 6 }.classes().size)
        (dayNumber(activity, otherDay).parent as View).performClick()
        // Only the new day's first page loads: two classes yesterday or one tomorrow, with none of
        // the earlier second page.
        val otherDayClasses = if (otherDay < LocalDate.now()) listOf("07:00  Power Climb", "18:00  Rhythm Ride") else listOf("07:00  Power Climb")
        assertEquals(otherDayClasses, StartedApp.idleUntil(activity) { it.classes() == otherDayClasses }.classes())
        // Sent straight to the adapter; tapping today then loads the chosen location, whose only
        // class is at 08:00.
        screen(activity).adapter.handleScheduleAction(ScheduleFilterEvent.LocationSelected(setOf(Location("loc-riverside", "Riverside", "region-north"))))
        (dayNumber(activity, LocalDate.now()).parent as View).performClick()
        val riverside = StartedApp.idleUntil(activity) { "Riverside" in it && it.classes() == listOf("08:00  Power Climb") }
        assertEquals(riverside.toString(), listOf("08:00  Power Climb"), riverside.classes())
    }

    @Test
    fun regionAndHomeLocationEventsChangeWhatLoads() {
        val activity = openOnToday()
        val machine = screen(activity).adapter
        // Another region reloads the schedule, and region-lakes has one class at 17:30.
        machine.handleScheduleAction(ScheduleFilterEvent.RegionSelected(Region("region-lakes", "Lake District")))
        val lakes = listOf("17:30  Rhythm Ride")
        assertEquals(lakes, StartedApp.idleUntil(activity) { "Lake District" in it && it.classes() == lakes }.classes())
        // A location with no region yields the prompt to pick a home location instead of classes.
        machine.handleScheduleAction(ScheduleFilterEvent.LocationSelected(setOf(Location("loc-new", "New studio", null))))
        assertTrue(StartedApp.idleUntil(activity) { "Choose a home location to see its classes." in it }.contains("Choose a home location to see its classes."))
        machine.handleScheduleAction(ScheduleFilterEvent.UpdateHomeLocation(Location("loc-riverside", "Riverside", "region-north")))
        // Once the backend's answer, the account with its new home location, is saved, the next start opens on it.
        val session = activity.getSharedPreferences("session_cache", Context.MODE_PRIVATE)
        // The quotes make the match cover the whole id value in the cached user JSON. getString's
        // default of "" covers a missing entry.
        StartedApp.idleUntil(activity) { "\"loc-riverside\"" in session.getString("current_user", "").orEmpty() }
        // A fresh activity reads the saved user and opens on Riverside.
        val next = StartedApp.launch()
        val riverside = listOf("08:00  Power Climb")
        assertEquals(riverside, StartedApp.idleUntil(next) { "Riverside" in it && it.classes() == riverside }.classes())
    }

    @Test
    fun backendFailureShowsItsMessage() {
        val activity = openOnToday()
        // An enabled Filter button means the options loaded while the backend still answered.
        StartedApp.idleUntil(activity) { filterButton(activity).isEnabled }
        // With the backend stopped, the refresh fails and its error message is shown on screen.
        backend.server.stop()
        screen(activity).adapter.handleScheduleAction(ScheduleFilterEvent.RefreshList)
        assertTrue(StartedApp.idleUntil(activity) { "Connection refused" in it }.contains("Connection refused"))
        // Another region's filter options fail to load: the filter doesn't open on the last region's.
        screen(activity).adapter.handleScheduleAction(ScheduleFilterEvent.RegionSelected(Region("region-lakes", "Lake District")))
        // The new region's options fail to load, so Filter turns disabled rather than keeping the
        // old region's options.
        StartedApp.idleUntil(activity) { !filterButton(activity).isEnabled }
        assertFalse(filterButton(activity).isEnabled)
    }

    @Test
    fun filterByAnInstructorShowsOnlyTheirClasses() {
        val activity = openFilter()
        clickText(activity, "Leo Park")
        // The Apply label counts the selected options.
        assertTrue(StartedApp.idleUntil(activity) { "Apply (1)" in it }.contains("Apply (1)"))
        clickText(activity, "Apply (1)")
        // "Filter" back among the texts means the sheet closed and the schedule is showing.
        val shown = StartedApp.idleUntil(activity) { "Filter" in it && it.classes() == listOf("09:30  Power Climb") }
        assertEquals(listOf("09:30  Power Climb"), shown.classes())
    }

    @Test
    fun filterTogglesByIdCountsResetsAndCloses() {
        val activity = openFilter()
        clickText(activity, "Leo Park")
        clickText(activity, "Maya Chen")
        assertTrue(StartedApp.idleUntil(activity) { "Apply (2)" in it }.contains("Apply (2)"))
        // Tapping a selected instructor again deselects it by id, so two becomes one.
        clickText(activity, "Leo Park")
        assertTrue(StartedApp.idleUntil(activity) { "Apply (1)" in it }.contains("Apply (1)"))
        clickText(activity, "Reset")
        // in on a list compares whole texts, so a plain "Apply" only matches once Reset leaves no
        // count.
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
        // In View all the Apply button is gone while the full instructor list shows.
        val options = StartedApp.idleUntil(activity) { "Instructors" in it && "Sam Ortiz" in it && "Apply" !in it }
        // No Rooms section is listed here.
        assertFalse(options.toString(), "Rooms" in options)
        clickText(activity, "Sam Ortiz")
        // Toolbar back returns to the filter with the selection kept, so Apply counts one.
        activity.findViewById<View>(com.caldano.revolvecyclingmi.R.id.toolbar_back).performClick()
        assertTrue(StartedApp.idleUntil(activity) { "Apply (1)" in it }.contains("Apply (1)"))
    }
}
