/*
 * Empty marker, distinct from the events.ViewModelRegistry used by the fragments.
 */
package common

interface ViewModelRegistry
