/*
 * start waits on scope for the account and tenant config to leave Loading, and stops if either has
 * no model; otherwise it keeps the config and posts SHOW_NEXT. postEvent ignores its message,
 * takes the next step and runs it in a new coroutine: a returned dialog is shown, while a null
 * posts again to move past it. Events before the config is kept, or after the steps run out, do
 * nothing.
 */
package app.injection

import androidx.fragment.app.DialogFragment
import app.csat.CustomerSurveyFragment
import com.caldano.gritty.api.models.ApiState
import com.caldano.gritty.repository.models.TenantConfig
import common.LazyValue
import common.SessionState
import db.Clock
import extensions.withArguments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger
import repository.CatalogRepository
import tracking.Tracker

/**
 * The start-up queue of dialogs: once the account and tenant config load, the year in review, then the
 * customer survey, each shown when the one before sends SHOW_NEXT; a dialog that isn't due is skipped.
 */
class DialogQueue(
    val scope: CoroutineScope,
    val session: CatalogRepository,
    val clock: Clock,
    val dependencies: ScopedDependencies,
    val tracker: Tracker
) : LazyValue<SessionState> {

    /**
     * Each step is removed before it runs, so every dialog is offered at most once per queue, in
     * this order.
     */
    private val steps = ArrayDeque(listOf<suspend (TenantConfig) -> DialogFragment?>(::yearInReview, ::customerSurvey))

    private var config: TenantConfig? = null

    fun start() {
        Logger.enter()
        scope.launch {
            // Only whether the account loads matters; its model is thrown away.
            session.getAccount().loaded() ?: return@launch
            config = dependencies.tenantRepository.getTenantConfig().loaded() ?: return@launch
            postEvent(SessionState.SHOW_NEXT)
        }
    }

    override fun postEvent(message: SessionState) {
        Logger.v { "$message, ${steps.size} left" }
        val config = config ?: return
        val step = steps.removeFirstOrNull() ?: return
        // A shown dialog ends the chain, and the next step waits for another posted event.
        scope.launch { step(config)?.let(dependencies::show) ?: postEvent(SessionState.SHOW_NEXT) }
    }

    private suspend fun yearInReview(config: TenantConfig): DialogFragment? {
        Logger.enter()
        val url = config.yearInReviewUrl
        // Returns null rather than failing, so postEvent moves straight on to the survey step.
        if (url.isNullOrEmpty() || dependencies.localSettings.settings().yearInReviewSeen) return null
        return YearInReviewDialogFragment().withArguments("ArgsInternalAdUrl" to url)
    }

    /** The survey of the latest past reservation, while the CSAT flag and the survey setting are on. */
    private suspend fun customerSurvey(config: TenantConfig): DialogFragment? {
        Logger.enter()
        val surveys = dependencies.localSettings.surveySettings
        if (!config.isCsatEnabled || !surveys.getShowSurvey()) return null
        val latest = session.pastReservations().loaded()?.firstOrNull() ?: return null
        // Skips the survey when the latest reservation's id equals the stored last surveyed id, so
        // a reservation already surveyed is not offered again.
        return if (latest.id == surveys.getLastSurveyReservationId()) null else CustomerSurveyFragment(latest)
    }

    private suspend fun <T> Flow<ApiState<T>>.loaded(): T? {
        Logger.enter()
        // Returns the model of the first non-Loading state, and callers stop on null; first throws
        // NoSuchElementException if the flow ends without such a state.
        return first { it !is ApiState.Loading }.model
    }
}
