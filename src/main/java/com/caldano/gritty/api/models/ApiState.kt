/*
 * Loading and Error extend ApiState<Nothing>, so with out T one instance fits any ApiState<T>;
 * Success also exposes its model as data.
 */
package com.caldano.gritty.api.models

/** A backend call's progress: Loading, then Success with its model or Error with its cause. */
sealed class ApiState<out T> {
    /** The loaded model; null while loading or after an error. */
    open val model: T? get() = null

    object Loading : ApiState<Nothing>()

    data class Success<out T>(override val model: T) : ApiState<T>() {
        val data: T get() = model
    }

    data class Error(val throwable: Throwable) : ApiState<Nothing>()
}
