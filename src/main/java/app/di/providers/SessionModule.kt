/*
 * Builds one new SessionViewModel per call. The other methods re-expose the objects they are given
 * under narrower interface types without wrapping them. classList and scheduleObservable return
 * the same FilterState under two views, so both see one shared instance.
 */
package app.di.providers

import androidx.lifecycle.Lifecycle
import app.schedule.ScheduleFilterEvent
import com.caldano.gritty.api.models.ApiState
import com.caldano.gritty.repository.models.PaginatedScheduledClasses
import common.ItemsProvider
import common.LazyValue
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import schedule.FilterState
import schedule.SessionViewModel
import session.SessionObservable
import session.SessionState
import java.util.Date

class SessionModule {

    fun sessionViewModel(dispatcher: CoroutineScope, lifecycle: Lifecycle): SessionViewModel {
        Logger.v()
        return SessionViewModel(dispatcher, lifecycle)
    }

    /**
     * Stops Kotlin from writing variance wildcards into the Java signature of this nested generic
     * return type, so Java sees exactly the declared type arguments.
     */
    @JvmSuppressWildcards
    fun classesObservable(session: SessionViewModel): LazyValue<Pair<Date, ApiState<PaginatedScheduledClasses>>> {
        Logger.v()
        return session
    }

    fun classList(filter: FilterState): ItemsProvider<ScheduleFilterEvent.UpdatePage> {
        Logger.v()
        return filter
    }

    fun scheduleObservable(filter: FilterState): LazyValue<ScheduleFilterEvent.UpdatePage> {
        Logger.v()
        return filter
    }

    fun sessionObservable(state: SessionState): LazyValue<SessionObservable> {
        Logger.v()
        return state
    }
}
