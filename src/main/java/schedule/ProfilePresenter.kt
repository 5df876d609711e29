/*
 * Declares the profile presenter type, which has no members of its own.
 */
package schedule

interface ProfilePresenter
