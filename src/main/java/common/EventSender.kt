/*
 * An alias of LazyValue, so it has both send and postEvent.
 */
package common

typealias EventSender<T> = LazyValue<T>
