/*
 * Makes db.Clock available under the same name in this package.
 */
package threading

typealias Clock = db.Clock
