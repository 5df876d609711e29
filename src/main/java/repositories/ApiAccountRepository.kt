/*
 * Wraps each backend call in apiFlow and sends every account answer through one private path. That
 * path caches the raw JSON in the router and, on success, hands the account to a shared stream.
 * Fresh loads, home-location updates and settings changes all take this path, so an open
 * customer() stream sees every change. Deleting the account and loading past reservations touch
 * neither the cache nor the stream.
 */
package repositories

import com.caldano.gritty.api.models.ApiState
import com.caldano.gritty.api.models.DeleteAccountForm
import com.caldano.gritty.repository.models.Account
import com.caldano.gritty.repository.models.Location
import com.caldano.gritty.repository.models.Reservation
import core.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import logging.Logger
import org.json.JSONArray
import org.json.JSONObject

/**
 * The signed-in customer's account on the backend (also Java's screens.ScreenRepository); each account it
 * loads is cached in [router]. [scope] runs the home-location update, which nothing waits for.
 * [customer] stays open: after the first load it follows every account this repository loads later.
 */
class ApiAccountRepository(
    private val client: ApiClient,
    private val router: PrefsScreenRouter,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
) : screens.ScreenRepository, repository.CatalogRepository {
    /**
     * There is no replay, so only collectors already subscribed get an account. The one-slot
     * buffer lets tryEmit hand a value over without suspending; when a collector has not yet taken
     * the previous value, tryEmit returns false and that account is not delivered.
     */
    private val loaded = MutableSharedFlow<ApiState<Account>>(extraBufferCapacity = 1)

    override fun customer(): Flow<ApiState<Account>> {
        Logger.trace()
        // The stream subscribes to loaded only after getAccount's flow completes, so its own first
        // load is not delivered twice. Later loads do arrive, and the flow never completes on its
        // own.
        return flow { emitAll(getAccount()); emitAll(loaded) }
    }

    override fun getAccount(): Flow<ApiState<Account>> {
        Logger.trace()
        return account { client.get("/account") }
    }

    override fun updateHomeLocation(location: Location) {
        Logger.trace { "location=$location" }
        // Launched in scope without waiting; the result shows only through the router cache and
        // customer() streams.
        account { client.put("/account/home-location", JSONObject().put("location_id", location.id)) }.launchIn(scope)
    }

    override fun updateSetting(name: String, value: Boolean, emailCopy: String?, smsCopy: String?): Flow<ApiState<Account>> {
        Logger.trace { "name=$name value=$value" }
        // JSONObject.NULL keeps each copy key with a JSON null, whereas put with a plain null
        // would remove the key.
        val body = JSONObject().put("name", name).put("value", value)
            .put("email_marketing_opt_in_copy", emailCopy ?: JSONObject.NULL)
            .put("sms_marketing_opt_in_copy", smsCopy ?: JSONObject.NULL)
        return account { client.patch("/account/settings", body) }
    }

    override fun deleteAccount(form: DeleteAccountForm): Flow<ApiState<Unit>> {
        Logger.trace()
        return apiFlow { client.post("/account/delete", JSONObject().put("current_password", form.password)); Unit }
    }

    /** The account's past reservations, latest first (the start-up survey reads the latest). */
    override fun pastReservations(): Flow<ApiState<List<Reservation>>> {
        Logger.trace()
        return apiFlow { (client.get("/reservations?past=true") as JSONArray).mapObjects { it.toReservation() } }
    }

    private fun account(call: () -> Any?): Flow<ApiState<Account>> {
        Logger.trace()
        return apiFlow {
            // A non-object answer fails this cast, and apiFlow turns that into Error.
            val json = call() as JSONObject
            // The raw JSON is saved before parsing, so if toAccount throws, the JSON is cached and
            // the flow still ends in Error.
            router.saveUser(json)
            json.toAccount()
        }.onEach { if (it is ApiState.Success) loaded.tryEmit(it) }
    }
}
