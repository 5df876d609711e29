/*
 * Makes analytics.AnalyticsTracker available under the same name in this package.
 */
package settings

typealias AnalyticsTracker = analytics.AnalyticsTracker
