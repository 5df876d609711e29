/*
 * Makes dispatch.StateDispatcher available here under the name StateHolder.
 */
package state

typealias StateHolder = dispatch.StateDispatcher
