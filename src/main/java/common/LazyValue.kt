/*
 * Implementers write only postEvent; send is a default that forwards to it.
 */
package common

/** A sink that values are posted to; send and postEvent are the same step. */
interface LazyValue<T> {
    fun postEvent(message: T)

    fun send(message: T) = postEvent(message)
}
