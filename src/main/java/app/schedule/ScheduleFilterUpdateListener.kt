/*
 * Listener whose default onUpdate simply stores each update in state.
 */
package app.schedule

interface ScheduleFilterUpdateListener {
  var state: ScheduleFilterUpdate
  fun onUpdate(update: ScheduleFilterUpdate) { state = update }
}
