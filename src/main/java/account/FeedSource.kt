/*
 * An empty interface; SettingsScreen holds an instance as its dataSource.
 */
package account

interface FeedSource
