/*
 * Each call except updateHomeLocation returns a flow of ApiState values for the caller to collect.
 * updateHomeLocation returns nothing, so its outcome never reaches the caller directly.
 */
package repositories

import com.caldano.gritty.api.models.ApiState
import com.caldano.gritty.api.models.DeleteAccountForm
import com.caldano.gritty.repository.models.Account
import com.caldano.gritty.repository.models.Location
import kotlinx.coroutines.flow.Flow

/** The signed-in customer's account on the backend (also screens.ScreenRepository, account./repository.AccountRepository). */
interface AccountRepository {
    /** The customer with their home location. */
    fun customer(): Flow<ApiState<Account>>

    fun getAccount(): Flow<ApiState<Account>>

    /** Saves [location] as the home location; the repository does the work itself. */
    fun updateHomeLocation(location: Location)

    /**
     * Sets the boolean setting [name] to [value] and sends the two opt-in copies with it; either
     * copy may be null.
     */
    fun updateSetting(name: String, value: Boolean, emailCopy: String?, smsCopy: String?): Flow<ApiState<Account>>

    fun deleteAccount(form: DeleteAccountForm): Flow<ApiState<Unit>>
}
