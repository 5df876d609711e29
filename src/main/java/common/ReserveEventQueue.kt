/*
 * Empty interface; ReserveViewModel's first constructor takes one.
 */
package common

interface ReserveEventQueue
