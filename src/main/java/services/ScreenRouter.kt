/*
 * Gives repository.ScreenRouter this package's name without adding any members.
 */
package services

interface ScreenRouter : repository.ScreenRouter
