/*
 * Empty interface with no members.
 */
package common

interface FeedDataSource
