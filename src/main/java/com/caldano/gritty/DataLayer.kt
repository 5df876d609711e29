/*
 * Creates the clock, the screen router and the account, class and tenant repositories once, all on
 * one ApiClient; the account and tenant repositories also read the screen router, which is the
 * only object clearSession empties.
 */
package com.caldano.gritty

import android.content.Context
import core.ApiClient
import db.MainThreadClock
import logging.Logger
import repositories.ApiAccountRepository
import repositories.ApiClassRepository
import repositories.ApiTenantRepository
import repositories.PrefsScreenRouter

/** The app's one set of data objects: the dispatchers, the repositories and the cached session. */
class DataLayer(context: Context, client: ApiClient) {
    val clock = MainThreadClock()
    val screenRouter = PrefsScreenRouter(context, client)
    val accountRepository = ApiAccountRepository(client, screenRouter)
    val classRepository = ApiClassRepository(client)
    val tenantRepository = ApiTenantRepository(client, screenRouter)

    /** Forgets the signed-in user and tenant config cached on this device. */
    fun clearSession() {
        Logger.info()
        screenRouter.clear()
    }
}
