/*
 * Makes db.TrackingHelper available under the same name in this package.
 */
package tracking

typealias TrackingHelper = db.TrackingHelper
