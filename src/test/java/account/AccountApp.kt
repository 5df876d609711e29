/*
 * Test helpers that drive the real app under Robolectric. startBackend prepares edited data and
 * starts the backend on it, and openAccount launches the app and navigates to the account menu.
 * The click and await helpers run the main looper, so posted UI work has finished before a test
 * checks the screen.
 */
package account

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.caldano.gritty.StartedApp
import com.caldano.gritty.ui.navigation.ScheduleActivity
import com.caldano.revolvecyclingmi.R
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import stubs.BookingApiServer
import java.io.File

/** The account screens as users reach them: the stub backend, ScheduleActivity and its Account action. */
object AccountApp {
    /** Starts the stub backend over its data file as [edit] changes it. */
    fun startBackend(edit: JSONObject.() -> Unit = {}): BookingApiServer {
        // Each call gets a fresh temporary copy, so edits never touch the shared data file.
        val file = File.createTempFile("booking-api", ".json").apply { deleteOnExit() }
        file.writeText(JSONObject(File("stubs/booking-api.json").readText()).apply(edit).toString())
        System.setProperty("stubs.data", file.path)
        // Cleared in finally, even when starting fails, so the edited data never reaches later
        // starts that read this property.
        return try { StartedApp.startBackend() } finally { System.clearProperty("stubs.data") }
    }

    /** Launches the start screen and opens the account menu through its Account action. */
    fun openAccount(): ScheduleActivity = StartedApp.launch().also {
        shadowOf(it).clickMenuItem(R.id.action_account)
        // Returns only once AccountFragment is in the container, so callers can click its rows
        // straight away.
        await(it) { shown(it) is AccountFragment }
    }

    /**
     * Null when the container holds no fragment.
     */
    fun shown(activity: ScheduleActivity): Fragment? = activity.supportFragmentManager.findFragmentById(activity.containerId)

    /** Runs the main looper until [done] holds (or about five seconds pass). */
    fun await(activity: ScheduleActivity, done: () -> Boolean) = StartedApp.idleUntil(activity) { done() }

    fun click(activity: ScheduleActivity, id: Int) = click(activity.findViewById(id))

    fun clickText(activity: ScheduleActivity, text: String) = StartedApp.clickText(activity, text)

    /** Clicks [view] and runs the main looper. */
    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
