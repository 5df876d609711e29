/*
 * A selectable filter row for component lists whose ComponentItem name is its label text;
 * RowLabelEventRelay is another name for ScheduleInteractor.
 */
package rowlabel

import components.ComponentItem

typealias RowLabelEventRelay = interactors.ScheduleInteractor

/** A filter option row: the option's [id], its [label] and whether it is selected. */
data class RowLabel(val id: String, val label: String, val isSelected: Boolean) : ComponentItem {
    override val name: String get() = label
}
