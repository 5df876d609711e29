/*
 * Constant log text naming the ScheduleAction.DateSelected case; it takes no input.
 */
package app.schedule

object DateSelectedLogMessage : () -> String {
    override fun invoke(): String = "ScheduleAction.DateSelected"
}
