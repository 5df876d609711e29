/*
 * DialogQueue reads tenantRepository once at start and only reads localSettings, never writing it.
 * It calls show once for each dialog that turns out to be due.
 */
package app.injection

import analytics.ScreenCallbacks
import androidx.fragment.app.DialogFragment
import repositories.TenantRepository

/** What the start-up dialog queue uses from the screen it runs on. */
interface ScopedDependencies {
    val tenantRepository: TenantRepository

    /** The local settings: year in review seen, survey on and last surveyed reservation. */
    val localSettings: ScreenCallbacks

    /** Shows [dialog] over the screen. */
    fun show(dialog: DialogFragment)
}
