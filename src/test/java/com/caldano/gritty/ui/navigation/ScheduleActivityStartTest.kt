/*
 * Launches ScheduleActivity against the backend and waits for the home location and a Rhythm Ride
 * class. It then prints what shows and asserts both.
 */
package com.caldano.gritty.ui.navigation

import com.caldano.gritty.StartedApp
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start (README's start command): ScheduleActivity against the stub backend; prints what it shows. */
@RunWith(RobolectricTestRunner::class)
class ScheduleActivityStartTest {
    @get:Rule
    val backend = StartedApp.Backend()

    @Test
    fun opensOnTheScheduleOfTheHomeLocation() {
        // The texts are joined because the class title sits inside a longer row text.
        val shown = StartedApp.idleUntil(StartedApp.launch()) { "Downtown" in it && "Rhythm Ride" in it.joinToString() }
        println("The schedule screen shows:\n" + shown.joinToString("\n"))
        assertTrue(shown.toString(), "Downtown" in shown && shown.any { "Rhythm Ride" in it })
    }
}
