/*
 * Another name for db.Clock in this package; the two are one type.
 */
package dispatchers

typealias DispatcherProvider = db.Clock
