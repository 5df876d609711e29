/*
 * Declares a member-less interface, the type of ServicePresenter's service parameter.
 */
package app.schedule

interface ServiceDelegate
