/*
 * Test harness shared by the screen tests. It starts the backend on the port of the app's
 * api_base_url, launches ScheduleActivity through its full start, and reads or taps the shown view
 * tree by text. idleUntil ties these together, because the screen fills in asynchronously and
 * callers wait on its texts.
 */
package com.caldano.gritty

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caldano.gritty.ui.navigation.ScheduleActivity
import com.caldano.revolvecyclingmi.R
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.BookingApiServer

/** The app as its users start it: the stub backend on the api_base_url setting's port, then ScheduleActivity. */
object StartedApp {
    /**
     * The server uses the port named in api_base_url, so the app's requests reach it.
     */
    fun startBackend(): BookingApiServer =
        BookingApiServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).port)

    /** The stub backend around each test: started before it, stopped after it. */
    class Backend : ExternalResource() {
        lateinit var server: BookingApiServer

        override fun before() {
            server = startBackend()
        }

        override fun after() = server.stop()
    }

    /**
     * setup() drives the activity through create, start and resume and makes it visible.
     */
    fun launch(): ScheduleActivity = Robolectric.buildActivity(ScheduleActivity::class.java).setup().get()

    /** The shown texts of [view]'s tree, in order. */
    fun texts(view: View): List<String> = when {
        // isShown also checks ancestors, so hidden subtrees add nothing.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first shown view of [view]'s tree that [match] accepts. */
    fun find(view: View, match: (View) -> Boolean): View? = when {
        !view.isShown -> null
        match(view) -> view
        // Searches depth-first in child order, skipping hidden subtrees.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** Clicks the shown view that reads [text], then runs the main looper. */
    fun clickText(activity: android.app.Activity, text: String) {
        // The !! throws when no shown view reads the text.
        find(activity.window.decorView) { (it as? TextView)?.text?.toString() == text }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [done] holds for the activity's texts (or about five seconds pass); returns them. */
    fun idleUntil(activity: android.app.Activity, done: (List<String>) -> Boolean): List<String> {
        var shown = emptyList<String>()
        // Runs 100 rounds of 100 ms looper time with a 50 ms sleep each, about five real seconds;
        // the sleep gives backend threads time to answer. The last texts come back even if done
        // never held.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            shown = texts(activity.window.decorView)
            if (done(shown)) break
            Thread.sleep(50)
        }
        return shown
    }
}
