/*
 * A memberless interface: any class can implement it with no further code.
 */
package events

interface EventDispatcher
