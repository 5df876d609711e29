package app.schedule

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caldano.gritty.StartedApp
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BookingApiServer

/** J3-J5 as a user reaches them from ScheduleActivity, against the stub backend's data. */
@RunWith(RobolectricTestRunner::class)
class ScheduleJobsTest {
    private lateinit var server: BookingApiServer

    @Before
    fun startBackend() {
        server = StartedApp.startBackend()
    }

    @After
    fun stopBackend() = server.stop()

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun List<String>.has(classTitle: String) = any { it.startsWith(classTitle) }

    private fun click(activity: Activity, text: String) = find(activity.window.decorView, text)!!.performClick()

    private fun openOnToday(): Activity = StartedApp.launch().also { activity ->
        StartedApp.idleUntil(activity) { it.has("09:30  Power Climb") && "Filter" in it }
    }

    @Test
    fun scheduleShowsTheDayPicked() {
        val activity = openOnToday()
        // Yesterday, unless today starts the week row: then tomorrow.
        val yesterday = LocalDate.now().dayOfWeek != 7
        val day = if (yesterday) LocalDate.now().minusDays(1) else LocalDate.now().plusDays(1)
        (find(activity.window.decorView, day.dayOfMonth.toString())!!.parent as View).performClick()
        val expected = if (yesterday) "18:00  Rhythm Ride" else "07:00  Power Climb"
        val shown = StartedApp.idleUntil(activity) { it.has(expected) }
        assertTrue(shown.toString(), shown.has(expected) && !shown.has("09:30  Power Climb"))
    }

    @Test
    fun filterByAnInstructorShowsOnlyTheirClasses() {
        val activity = openOnToday()
        click(activity, "Filter")
        StartedApp.idleUntil(activity) { "Leo Park" in it }
        click(activity, "Leo Park")
        assertTrue(StartedApp.idleUntil(activity) { "Apply (1)" in it }.contains("Apply (1)"))
        click(activity, "Apply (1)")
        val shown = StartedApp.idleUntil(activity) { !it.has("07:00  Rhythm Ride") && "Filter" in it }
        assertEquals(listOf("09:30  Power Climb\nLeo Park · Studio B"), shown.filter { "  " in it })
    }

    @Test
    fun viewAllTogglesOptionsAndHandsTheFilterBack() {
        val activity = openOnToday()
        click(activity, "Filter")
        StartedApp.idleUntil(activity) { "View all" in it }
        click(activity, "View all")
        val options = StartedApp.idleUntil(activity) { "Instructors" in it && "Apply" !in it }
        assertFalse(options.toString(), "Rooms" in options)
        click(activity, "Sam Ortiz")
        StartedApp.idleUntil(activity) { false }
        activity.findViewById<View>(com.caldano.revolvecyclingmi.R.id.toolbar_back).performClick()
        assertTrue(StartedApp.idleUntil(activity) { "Apply (1)" in it }.contains("Apply (1)"))
    }
}
