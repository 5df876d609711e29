/*
 * Defines loading the tenant config as a flow of ApiState values.
 */
package repositories

import com.caldano.gritty.api.models.ApiState
import com.caldano.gritty.repository.models.TenantConfig
import kotlinx.coroutines.flow.Flow

interface TenantRepository {
    fun getTenantConfig(): Flow<ApiState<TenantConfig>>
}
