package events

/** The events' name for [common.ViewModelRegistry]. */
interface ViewModelRegistry : common.ViewModelRegistry
