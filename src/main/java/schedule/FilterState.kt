package schedule

import app.schedule.ScheduleFilterEvent
import common.ItemsProvider
import common.LazyValue

/** The page-update stream: SessionModule hands it on both as sender and as receiver. */
interface FilterState : LazyValue<ScheduleFilterEvent.UpdatePage>, ItemsProvider<ScheduleFilterEvent.UpdatePage>
