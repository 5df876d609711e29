/*
 * Reads the tenant config from ScreenRouter on every call, so the answer follows whatever config
 * it currently returns.
 */
package featureflags

import logging.Logger
import repository.ScreenRouter

/** The tenant's feature flags, read from the cached tenant config. */
class FeatureFlagManager(private val screenRouter: ScreenRouter) {

    fun isCsatDialogEnabled(): Boolean {
        Logger.trace()
        return screenRouter.getTenantConfig().isCsatEnabled
    }
}
