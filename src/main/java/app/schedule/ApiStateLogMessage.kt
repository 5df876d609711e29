/*
 * Log text built on invoke, naming the ApiState the collector received.
 */
package app.schedule

import com.caldano.gritty.api.models.ApiState

class ApiStateLogMessage(
    private val apiState: ApiState<*>,
) : () -> String {
    override fun invoke(): String = "onEach: apiState=$apiState"
}
