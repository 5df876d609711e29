/*
 * Makes analytics.ScreenCallbacks available under the same name in this package.
 */
package settings

typealias ScreenCallbacks = analytics.ScreenCallbacks
