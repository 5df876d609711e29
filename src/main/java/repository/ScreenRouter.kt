/*
 * Gives synchronous access to the cached account and tenant config as plain values, not flows.
 */
package repository

import com.caldano.gritty.repository.models.Account
import com.caldano.gritty.repository.models.TenantConfig

/** The signed-in account and the tenant config, as last cached on this device. */
interface ScreenRouter {
    fun getCurrentUser(): Account
    fun getTenantConfig(): TenantConfig
}
