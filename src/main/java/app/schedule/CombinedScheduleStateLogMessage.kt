/*
 * Log text for the flatMapLatest step, printing the current CombinedScheduleState.
 */
package app.schedule

class CombinedScheduleStateLogMessage(
    private val combinedScheduleState: CombinedScheduleState,
) : () -> String {
    override fun invoke(): String = "flatMapLatest: CombinedScheduleState=$combinedScheduleState"
}
