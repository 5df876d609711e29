/*
 * Makes common.LazyValue available under the same name in this package.
 */
package queue

typealias LazyValue<T> = common.LazyValue<T>
