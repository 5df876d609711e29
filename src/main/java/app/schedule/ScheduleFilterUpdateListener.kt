package app.schedule

/**
 * Receives every ScheduleFilterUpdate, including Dismissed, through this one callback.
 */
interface ScheduleFilterUpdateListener {
  fun onUpdate(update: ScheduleFilterUpdate)
}
