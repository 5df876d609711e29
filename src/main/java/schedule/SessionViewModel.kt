package schedule

import androidx.lifecycle.Lifecycle
import com.caldano.gritty.api.models.ApiState
import com.caldano.gritty.repository.models.PaginatedScheduledClasses
import dispatch.BaseDispatcher
import events.EventChannel
import kotlinx.coroutines.CoroutineScope
import java.util.Date

/** Posts each day's classes while [lifecycle] lives; SessionModule hands it on as their sender. */
class SessionViewModel(
    dispatcher: CoroutineScope,
    lifecycle: Lifecycle
) : BaseDispatcher<Pair<Date, ApiState<PaginatedScheduledClasses>>>(lifecycle, dispatcher, EventChannel())
