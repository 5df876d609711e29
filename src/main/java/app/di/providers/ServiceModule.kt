/*
 * Returns the ApiClient it was constructed with, logging each call.
 */
package app.di.providers

import core.ApiClient
import logging.Logger

class ServiceModule(private val apiClient: ApiClient) {

    fun apiService(): ApiClient {
        Logger.v()
        return apiClient
    }
}
