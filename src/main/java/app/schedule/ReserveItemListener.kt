/*
 * Callback contract for receiving the ReserveItem a user picks.
 */
package app.schedule

import com.caldano.gritty.ui.reserve.ReserveItem

interface ReserveItemListener {
    fun onItemSelected(item: ReserveItem)
}
