/*
 * Translates each ApiState seen by the schedule state machine into actions posted on its flipper.
 * Loading and Success each post one matching action. Error posts ErrorAction first, then a
 * ShowError carrying a message built from the error's throwable.
 */
package app.schedule

import app.schedule.ScheduleState.ErrorAction
import app.schedule.ScheduleState.LoadingAction
import app.schedule.ScheduleState.ShowError
import app.schedule.ScheduleState.SuccessAction
import com.caldano.gritty.api.models.ApiState
import errors.ErrorMessages
import logging.Logger

internal suspend fun ScheduleStateMachine.apiStateCollect(apiState: ApiState<*>) {
    Logger.v(message = ApiStateLogMessage(apiState))

    when (apiState) {
        is ApiState.Loading -> {
            Logger.v(message = LoadingLogMessage)
            flipper.post(LoadingAction)
        }

        is ApiState.Success -> {
            Logger.v(message = SuccessLogMessage)
            flipper.post(SuccessAction)
        }

        is ApiState.Error -> {
            Logger.v(message = ErrorLogMessage)
            flipper.post(ErrorAction)
            flipper.post(ShowError(ErrorMessages.fromThrowable(apiState.throwable)))
        }
    }
}
