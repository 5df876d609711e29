/*
 * Gives repository.ScreenRouter this package's name without adding any members.
 */
package screens

interface ScreenRouter : repository.ScreenRouter
