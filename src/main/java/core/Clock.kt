/*
 * An alias of db.Clock itself, not a subtype like data.Clock.
 */
package core

typealias Clock = db.Clock
