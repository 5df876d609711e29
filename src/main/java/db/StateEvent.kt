/*
 * An interface with no members; implementing it adds no behaviour.
 */
package db

interface StateEvent
