// Stand-in for Mixpanel, the product analytics service, which can't be had here: it only records
// the events tracked, in order, and logs them.
package data

import events.MixpanelEvent
import logging.Logger

class RecordingStateStore : db.StateStore {

    val events = mutableListOf<MixpanelEvent>()

    override fun track(event: MixpanelEvent) {
        Logger.info { "event=$event" }
        events.add(event)
    }
}
