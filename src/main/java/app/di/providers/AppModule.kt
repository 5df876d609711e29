/*
 * Returns the ApiClient it was built with and creates a new Catalog on every catalog call, logging
 * each call.
 */
package app.di.providers

import account.Catalog
import account.CatalogRequest
import core.ApiClient
import logging.Logger

class AppModule(private val apiClient: ApiClient) {

    fun apiClient(): ApiClient {
        Logger.v()
        return apiClient
    }

    fun catalog(request: CatalogRequest): Catalog {
        Logger.v()
        return Catalog(request)
    }
}
