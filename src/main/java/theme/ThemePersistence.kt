/*
 * Gives analytics.AnalyticsTracker two names here, AnalyticsTracker and ThemePersistence.
 */
package theme

typealias AnalyticsTracker = analytics.AnalyticsTracker
typealias ThemePersistence = analytics.AnalyticsTracker
