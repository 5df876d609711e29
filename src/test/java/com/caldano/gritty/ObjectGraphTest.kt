/*
 * Checks the objects built when the app starts, and the lifecycle rules of its state holders. The
 * schedule screen must share its class sender with its adapter and its navigator with the
 * application. Factories must call their providers on every get, and injectors must set their
 * field. Holders on a hand-driven Owner lifecycle must deliver posts made while it lives and drop
 * posts made after it is destroyed. A LifecycleEventSender must post its initial message again
 * when it observes a new lifecycle.
 */
package com.caldano.gritty

import account.AccountBalanceSwitchSettingsBase.AccountBalanceSwitchSettings
import account.AccountViewModel
import analytics.ScreenCallbacks
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.di.providers.ClassesObservableFactory
import app.di.providers.SessionModule
import app.injection.BookingScreenInjector
import app.injection.YearInReviewDialogFragment
import app.schedule.BooleanStateMachine
import app.schedule.ReserveDetailViewModel
import app.schedule.ReserveScreen
import app.schedule.ReserveSummaryViewModel
import app.schedule.ScheduleFilter
import app.schedule.ScheduleFilterEvent
import app.schedule.ScheduleFilterStateMachine
import app.schedule.ScheduleViewModel
import com.caldano.gritty.repository.models.ClassRoom
import com.caldano.gritty.ui.reserve.ReserveDetailEvent
import com.caldano.gritty.ui.reserve.ReserveSummaryEvent
import com.caldano.gritty.ui.util.LifecycleEventSender
import common.ItemsProvider
import common.LazyValue
import events.EventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import messaging.MessageChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import schedule.SessionViewModel
import java.util.Date

/** J14: the app's start builds the screens' objects through the factories and injectors; the state holders follow their lifecycle. */
@RunWith(RobolectricTestRunner::class)
class ObjectGraphTest {
    /**
     * Unconfined runs each launched coroutine on the posting thread up to its first suspension, so
     * posts reach channels without a dispatcher to drain.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /**
     * createUnsafe skips the main-thread check, so the test can set states directly; every Owner
     * starts at CREATED.
     */
    private class Owner : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.CREATED }
    }

    @Test
    fun startInjectsTheScheduleScreenWithTheObjectsItsMachineUses() {
        val server = StartedApp.startBackend()
        // finally stops the backend even when an assertion fails.
        try {
            val activity = StartedApp.launch()
            StartedApp.idleUntil(activity) { shown -> shown.any { "Rhythm Ride" in it } }
            val screen = activity.supportFragmentManager.fragments.filterIsInstance<ReserveScreen>().single()
            // Both hold the same instance, so what the screen observes is what the adapter sends.
            assertSame(screen.classes, screen.adapter.classListSender)
            assertSame((activity.application as GrittyApplication).navigator(activity), screen.navigator)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aFactoryAsksItsProvidersOnEveryGetAndAnInjectorSetsItsField() {
        val made = mutableListOf<SessionViewModel>()
        val factory = ClassesObservableFactory(SessionModule()) { SessionViewModel(scope, Owner().lifecycle).also { made += it } }
        // Two gets ran the provider twice, and each get returned the instance that run made.
        assertEquals(listOf(factory.get(), factory.get()), made)
        val dialog = YearInReviewDialogFragment()
        val callbacks = ScreenCallbacks(RuntimeEnvironment.getApplication())
        BookingScreenInjector.injectCallbacks(dialog, callbacks)
        // injectCallbacks stores the given callbacks in marianaSettings.
        assertSame(callbacks, dialog.marianaSettings)
    }

    /** Posts [first] and, once the lifecycle is destroyed, [second]: only [first] is delivered. */
    private fun <T, H> deliversUntilDestroyed(make: (Lifecycle) -> H, first: T, second: T) where H : LazyValue<T>, H : ItemsProvider<T> {
        val owner = Owner()
        val holder = make(owner.lifecycle)
        holder.postEvent(first)
        // The lifecycle is destroyed before the second post, which must then be dropped.
        owner.lifecycle.currentState = Lifecycle.State.DESTROYED
        holder.postEvent(second)
        // first() takes one item and withTimeout caps the wait at a second, so a holder that
        // delivered nothing fails instead of hanging.
        assertEquals(first, runBlocking { withTimeout(1000) { holder.receive().first() } })
    }

    @Test
    fun stateHoldersDeliverWhileTheirLifecycleLives() {
        deliversUntilDestroyed({ BooleanStateMachine(scope, it) }, true, false)
        deliversUntilDestroyed({ ScheduleFilterStateMachine(it, scope) }, ScheduleFilter(rooms = listOf(ClassRoom("r1", "Studio B"))), ScheduleFilter())
        deliversUntilDestroyed({ AccountViewModel(scope, it) }, AccountBalanceSwitchSettings(true), AccountBalanceSwitchSettings(false))
        deliversUntilDestroyed({ ReserveDetailViewModel(it, scope) }, object : ReserveDetailEvent {}, object : ReserveDetailEvent {})
        deliversUntilDestroyed({ ReserveSummaryViewModel(it, scope) }, object : ReserveSummaryEvent {}, object : ReserveSummaryEvent {})
        // ScheduleViewModel also takes an EventChannel, and its two posted events differ only by
        // date.
        deliversUntilDestroyed({ ScheduleViewModel(it, scope, EventChannel()) }, ScheduleFilterEvent.DateSelected(Date(1)), ScheduleFilterEvent.DateSelected(Date(2)))
    }

    @Test
    fun senderDropsAfterDestroyAndPostsItsInitialMessageAgainOnCreate() {
        val channel = MessageChannel<String?>()
        // Collects count items and fails after a second if fewer arrive.
        fun received(count: Int) = runBlocking { withTimeout(1000) { channel.receive().take(count).toList() } }
        val owner = Owner()
        val sender = LifecycleEventSender(owner.lifecycle, scope, channel, "hello")
        // The sender was created on a CREATED lifecycle and has already posted its initial
        // message.
        assertEquals(listOf("hello"), received(1))
        sender.postEvent("alive")
        assertEquals(listOf("alive"), received(1))
        owner.lifecycle.currentState = Lifecycle.State.DESTROYED
        // This post is dropped because the lifecycle is destroyed.
        sender.postEvent("late")
        val recreated = Owner()
        // Observing a new CREATED lifecycle posts "hello" again, so "late" never appears between
        // it and "again".
        recreated.lifecycle.addObserver(sender)
        sender.postEvent("again")
        assertEquals(listOf("hello", "again"), received(2))
    }
}
