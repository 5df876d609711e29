/*
 * Closed set of schedule filter updates: a new components list, a dismissal, or a new title, each
 * calling Logger.debug when built.
 */
package app.schedule

import components.ComponentItem
import logging.Logger

sealed class ScheduleFilterUpdate {
  init {
    Logger.debug()
  }

  data class ComponentsUpdated(val components: List<ComponentItem>) : ScheduleFilterUpdate() {
    init {
      Logger.debug()
    }
  }

  /**
   * An object, so this init runs once, on first use.
   */
  object Dismissed : ScheduleFilterUpdate() {
    init {
      Logger.debug()
    }
  }

  data class TitleUpdated(val title: String) : ScheduleFilterUpdate() {
    init {
      Logger.debug()
    }
  }
}
