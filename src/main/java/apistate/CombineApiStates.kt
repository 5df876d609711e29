/*
 * An error wins over loading, so [Loading, Error e] yields e. Models keep the input order, and an
 * empty list yields Success of an empty list.
 */
package apistate

import com.caldano.gritty.api.models.ApiState
import logging.Logger

/** One state for several: the first error, else Loading while any loads, else Success of all models. */
fun combineApiStates(states: List<ApiState<*>>): ApiState<*> {
    Logger.trace()
    return states.filterIsInstance<ApiState.Error>().firstOrNull()
        ?: if (states.any { it is ApiState.Loading }) ApiState.Loading else ApiState.Success(states.map { it.model })
}
