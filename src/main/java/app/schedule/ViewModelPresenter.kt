/*
 * Declares a member-less interface; implementers supply no methods or properties.
 */
package app.schedule

interface ViewModelPresenter
