/*
 * Abstracts the choice of dispatcher: implementers decide where io and background work runs.
 */
package db

import kotlinx.coroutines.CoroutineDispatcher

/** Hands the state machines the dispatchers their flows run on. */
interface Clock {
    fun io(): CoroutineDispatcher
    fun background(): CoroutineDispatcher
}
