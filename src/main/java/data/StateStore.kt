/*
 * ReserveDialog and ReserveFragment hold one as their session field.
 */
package data

import events.MixpanelEvent

/** Records the app's product analytics events. */
interface StateStore {
    fun track(event: MixpanelEvent)
}
