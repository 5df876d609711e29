/*
 * Screens override only the members that differ; the defaults give no title, a toolbar, and back
 * navigation enabled.
 */
package navigation

/**
 * A screen shown in a host's container. The host reads how to present it; every member has the
 * plain default, so a screen overrides only what differs.
 */
interface NavigationHost {
    /** The title string shown for the screen; 0 shows none. */
    val titleResId: Int get() = 0
    val hasToolbar: Boolean get() = true
    val isBackNavigationEnabled: Boolean get() = true
}
