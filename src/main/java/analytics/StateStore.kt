/*
 * Lets analytics code use data.StateStore by its short name.
 */
package analytics

typealias StateStore = data.StateStore
