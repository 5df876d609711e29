/*
 * Constant log text naming ScheduleAction.UpdateHomeLocation; it takes no input at all.
 */
package app.schedule

object UpdateHomeLocationLogMessage : () -> String {
    override fun invoke(): String = "ScheduleAction.UpdateHomeLocation"
}
