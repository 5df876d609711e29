/*
 * Loads the tenant config as a cold apiFlow and caches it in the router.
 */
package repositories

import com.caldano.gritty.api.models.ApiState
import com.caldano.gritty.repository.models.TenantConfig
import core.ApiClient
import kotlinx.coroutines.flow.Flow
import logging.Logger
import org.json.JSONObject

/** The tenant config from the backend (GET /tenant-config), cached in [router] on each load. */
class ApiTenantRepository(private val client: ApiClient, private val router: PrefsScreenRouter) : TenantRepository {

    override fun getTenantConfig(): Flow<ApiState<TenantConfig>> {
        Logger.trace()
        return apiFlow {
            val json = client.get("/tenant-config") as JSONObject
            // Saved before parsing on every load; nothing here reads the cache, so each collection
            // asks the backend again.
            router.saveTenantConfig(json)
            json.toTenantConfig()
        }
    }
}
