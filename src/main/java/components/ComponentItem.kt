/*
 * Declares the row type ComponentFactory dispatches on; SectionHeader, a data class, gets value
 * equality.
 */
package components

/** One row of a component list; [name] tells rows apart in logs. */
interface ComponentItem {
    val name: String
}

/** A section's title row, with a "view all" link when [filterType] is set. */
data class SectionHeader(override val name: String, val titleRes: Int, val filterType: app.schedule.FilterType?) : ComponentItem
