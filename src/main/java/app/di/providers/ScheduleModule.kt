/*
 * Builds a ReserveStep or a ScheduleListScreen around a ScheduleSource, new on each call; the
 * screen is returned as a plain Fragment.
 */
package app.di.providers

import account.ReserveStep
import account.ScheduleSource
import androidx.fragment.app.Fragment
import logging.Logger
import schedulelist.ScheduleListScreen

class ScheduleModule {

    fun reserveStep(schedule: ScheduleSource): ReserveStep {
        Logger.v()
        return ReserveStep(schedule)
    }

    fun scheduleFragment(schedule: ScheduleSource): Fragment {
        Logger.v()
        return ScheduleListScreen(schedule)
    }
}
