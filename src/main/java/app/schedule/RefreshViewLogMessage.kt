/*
 * Constant log text naming ScheduleAction.RefreshView; it takes no input at all.
 */
package app.schedule

object RefreshViewLogMessage : () -> String {
    override fun invoke(): String ="ScheduleAction.RefreshView"
}
