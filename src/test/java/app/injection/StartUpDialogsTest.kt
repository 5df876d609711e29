/*
 * Plays the start-up queue on ScheduleActivity: the year in review dialog comes first, and the
 * customer survey sheet follows once it leaves. The backend rule starts a fresh backend around
 * each test. shown waits for a resumed fragment of a type, and click taps a view and then lets the
 * looper run. Tests that begin at the survey set yearInReviewSeen before launch.
 */
package app.injection

import analytics.ScreenCallbacks
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.csat.CustomerSurveyFragment
import app.csat.SurveyVisibility
import app.csat.VisibilityFragment
import com.caldano.gritty.GrittyApplication
import com.caldano.gritty.StartedApp
import com.caldano.gritty.ui.navigation.ScheduleActivity
import com.caldano.revolvecyclingmi.R
import events.MixpanelEvent
import extensions.withArguments
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J10 and J11: the start-up queue's year in review, then customer survey, from ScheduleActivity against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class StartUpDialogsTest {
    @get:Rule
    val backend = StartedApp.Backend()
    /**
     * These are getters, so each read goes to the current Robolectric application, and each new
     * ScreenCallbacks over it sees the values stored at that moment.
     */
    private val app get() = RuntimeEnvironment.getApplication() as GrittyApplication
    private val settings get() = ScreenCallbacks(app)

    /**
     * single throws unless exactly one resumed instance of T exists, so a leftover copy of the
     * same dialog fails the test.
     */
    private inline fun <reified T : DialogFragment> ScheduleActivity.shown(): T {
        StartedApp.idleUntil(this) { supportFragmentManager.fragments.any { it is T && it.isResumed } }
        return supportFragmentManager.fragments.filterIsInstance<T>().single { it.isResumed }
    }

    /**
     * idleUntil with a predicate that always holds runs one looper step and returns, which lets
     * the click's effects land.
     */
    private fun DialogFragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        StartedApp.idleUntil(requireActivity()) { true }
    }

    @Test
    fun yearInReviewShowsTheBrandOpensTheUrlAndMovesOn() {
        val activity = StartedApp.launch()
        val yir = activity.shown<YearInReviewDialogFragment>()
        val texts = StartedApp.texts(yir.requireView())
        assertTrue(texts.toString(), "A look back at 2023" in texts && "Your Northside Cycling year in review is ready!" in texts)
        // Showing the dialog is enough to mark it seen, before any button is pressed.
        assertTrue(settings.settings().yearInReviewSeen)

        yir.click(R.id.yir_open_button)
        // This is the intent the open button started, and it must carry the tenant's year in
        // review URL as its data.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(app.data.screenRouter.getTenantConfig().yearInReviewUrl, opened.dataString)
        // Opening records only the view-module event.
        assertEquals(listOf(MixpanelEvent.ANDROID_YIR_VIEW_MODULE), app.stateStore.events)
        // Opening also dismisses the dialog, which moves the queue on to the survey.
        assertFalse(yir.isAdded)
        activity.shown<CustomerSurveyFragment>()
    }

    @Test
    fun yearInReviewWithoutUrlDismissesAtOnceAndMovesTheQueueOn() {
        val activity = StartedApp.launch()
        activity.shown<YearInReviewDialogFragment>()
        // This second dialog has no URL argument and is shown on top of the first; it must dismiss
        // itself while the queue still reaches the survey.
        val noUrl = YearInReviewDialogFragment().withArguments()
        noUrl.show(activity.supportFragmentManager, "no url")
        activity.shown<CustomerSurveyFragment>()
        assertFalse(noUrl.isAdded)
    }

    @Test
    fun surveyShowsTheLatestPastClassAndAnyDismissalRecordsIt() {
        // The test builds a controller instead of calling launch, so the activity can be recreated
        // further down.
        val controller = Robolectric.buildActivity(ScheduleActivity::class.java).setup()
        val activity = controller.get()
        activity.shown<YearInReviewDialogFragment>().click(R.id.yir_close_button)
        assertEquals(listOf(MixpanelEvent.ANDROID_YIR_CLOSE_MODULE), app.stateStore.events)

        activity.shown<CustomerSurveyFragment>()
        // Rotation: the recreated activity restores the sheet with its reservation.
        val survey = controller.recreate().get().shown<CustomerSurveyFragment>()
        // The backend's latest past class falls yesterday, formatted the way the sheet's date line
        // shows it.
        val yesterday = LocalDate.now().minusDays(1).toString("EEE, MMM d")
        val texts = StartedApp.texts(survey.requireView())
        assertTrue(texts.toString(), "$yesterday @ 6:00 PM" in texts && "How was your class with Leo Park?" in texts)

        survey.click(R.id.skip_button)
        assertFalse(survey.isAdded)
        // Skipping stores the shown reservation's id and turns the show flag off.
        assertEquals("res-2", settings.surveySettings.getLastSurveyReservationId())
        assertFalse(settings.surveySettings.getShowSurvey())
    }

    @Test
    fun ratingOpensFeedbackAskingWhatWasEnjoyedAboveThreeElseWhatToImprove() {
        // Once marked seen, the year in review is skipped and the survey is the first dialog.
        settings.settings().yearInReviewSeen = true
        val survey = StartedApp.launch().shown<CustomerSurveyFragment>()
        val heading = survey.requireView().findViewById<TextView>(R.id.feedback_heading)
        val stars = survey.requireView().findViewById<ViewGroup>(R.id.rating_view)
        assertFalse(heading.isShown)
        // Star n is rating_view's child n - 1. A 4 must give the enjoy heading and a 3 the improve
        // heading, so the split lies above three; the same heading view updates on each tap.
        for ((rating, expected) in listOf(4 to R.string.csat_enjoy_heading, 3 to R.string.csat_improve_heading)) {
            stars.getChildAt(rating - 1).performClick()
            assertTrue(heading.isShown)
            assertEquals(app.getString(expected), heading.text.toString())
        }
    }

    @Test
    fun visibilityDialogSetsEachVisibility() {
        settings.settings().yearInReviewSeen = true
        val survey = StartedApp.launch().shown<CustomerSurveyFragment>()
        val label = survey.requireView().findViewById<TextView>(R.id.textview_visibility_csat)
        for (visibility in listOf(SurveyVisibility.PRIVATE, SurveyVisibility.ANONYMOUS, SurveyVisibility.PUBLIC)) {
            survey.click(R.id.textview_visibility_csat)
            // single holds because each choice dismisses its dialog before the next tap opens
            // another.
            val dialog = survey.childFragmentManager.fragments.filterIsInstance<VisibilityFragment>().single().dialog as AlertDialog
            // The item position is the enum ordinal, so the dialog's list order must match
            // PRIVATE, ANONYMOUS, PUBLIC.
            dialog.listView.performItemClick(null, visibility.ordinal, visibility.ordinal.toLong())
            StartedApp.idleUntil(survey.requireActivity()) { true }
            assertEquals(app.getString(visibility.titleResId), label.text.toString())
        }
    }
}
