/*
 * An empty interface that ScheduleModule passes into ReserveStep and ScheduleListScreen.
 */
package account

interface ScheduleSource
