/*
 * Defines the two loads the start-up dialog queue needs, each returned as a flow of ApiState
 * values to collect.
 */
package repository

import com.caldano.gritty.api.models.ApiState
import com.caldano.gritty.repository.models.Account
import com.caldano.gritty.repository.models.Reservation
import kotlinx.coroutines.flow.Flow

/** What the start-up dialog queue loads: the account, and its past reservations, latest first. */
interface CatalogRepository {
    fun getAccount(): Flow<ApiState<Account>>

    fun pastReservations(): Flow<ApiState<List<Reservation>>>
}
