/*
 * An alias: the same type as analytics.ScreenCallbacks.
 */
package config

typealias ScreenCallbacks = analytics.ScreenCallbacks
