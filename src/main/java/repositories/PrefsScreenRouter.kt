/*
 * Stores the last account and tenant config as raw JSON strings in a private SharedPreferences
 * file and parses them again on every read. Reads are synchronous. A read that finds nothing
 * blocks while it fetches from the backend, then stores the answer, so later reads come from the
 * file.
 */
package repositories

import android.content.Context
import com.caldano.gritty.repository.models.Account
import com.caldano.gritty.repository.models.TenantConfig
import core.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.Logger
import org.json.JSONObject

/**
 * The signed-in account and the tenant config as last loaded, kept in SharedPreferences; the repositories
 * save them whenever they load them, and a value not cached yet is loaded from [client] once.
 */
class PrefsScreenRouter(context: Context, private val client: ApiClient) : screens.ScreenRouter, services.ScreenRouter {

    private val preferences = context.getSharedPreferences("session_cache", Context.MODE_PRIVATE)

    override fun getCurrentUser(): Account {
        Logger.trace()
        // Parsing on each call means a save by a repository shows on the next read.
        return cached(USER, "/account").toAccount()
    }

    override fun getTenantConfig(): TenantConfig {
        Logger.trace()
        return cached(TENANT_CONFIG, "/tenant-config").toTenantConfig()
    }

    fun saveUser(json: JSONObject) {
        Logger.trace()
        // apply updates memory at once and writes to disk in the background, so a read straight
        // afterwards already sees the new value.
        preferences.edit().putString(USER, json.toString()).apply()
    }

    fun saveTenantConfig(json: JSONObject) {
        Logger.trace()
        preferences.edit().putString(TENANT_CONFIG, json.toString()).apply()
    }

    /** Forgets both, e.g. when the customer logs out. */
    fun clear() {
        Logger.trace()
        // Removes every key in the file, not only these two.
        preferences.edit().clear().apply()
    }

    private fun cached(key: String, path: String): JSONObject {
        Logger.trace { "key=$key" }
        preferences.getString(key, null)?.let { return JSONObject(it) }
        // On a miss, runBlocking holds the calling thread until the backend answers. A failed or
        // non-object answer throws to the caller, and nothing is cached.
        val json = runBlocking(Dispatchers.IO) { client.get(path) as JSONObject }
        preferences.edit().putString(key, json.toString()).apply()
        return json
    }

    private companion object {
        const val USER = "current_user"
        const val TENANT_CONFIG = "tenant_config"
    }
}
