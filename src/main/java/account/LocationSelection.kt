/*
 * Lets this package use app.schedule.LocationSelection by its short name.
 */
package account

typealias LocationSelection = app.schedule.LocationSelection
