/*
 * Covariant: a provider of a subtype fits where a supertype's provider is expected.
 */
package common

import kotlinx.coroutines.flow.Flow

/** A source of values that a state machine collects. */
interface ItemsProvider<out T> {
    fun receive(): Flow<T>
}
