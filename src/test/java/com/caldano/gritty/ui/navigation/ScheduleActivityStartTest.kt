package com.caldano.gritty.ui.navigation

import com.caldano.gritty.StartedApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BookingApiServer

/** The start (README's start command): ScheduleActivity against the stub backend; prints what it shows. */
@RunWith(RobolectricTestRunner::class)
class ScheduleActivityStartTest {
    private lateinit var server: BookingApiServer

    @Before
    fun startBackend() {
        server = StartedApp.startBackend()
    }

    @After
    fun stopBackend() = server.stop()

    @Test
    fun opensOnTheScheduleOfTheHomeLocation() {
        val shown = StartedApp.idleUntil(StartedApp.launch()) { "Downtown" in it && "Rhythm Ride" in it.joinToString() }
        println("The schedule screen shows:\n" + shown.joinToString("\n"))
        assertTrue(shown.toString(), "Downtown" in shown && shown.any { "Rhythm Ride" in it })
    }
}
