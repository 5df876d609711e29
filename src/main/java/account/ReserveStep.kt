/*
 * Wraps one ScheduleSource; ScheduleModule.reserveStep builds it.
 */
package account

class ReserveStep(val schedule: ScheduleSource)
