/*
 * Callback contract for receiving the ReserveClass a user picks.
 */
package app.schedule

import com.caldano.gritty.ui.reserve.ReserveClass

interface ReserveClassListener {
    fun onClassSelected(reserveClass: ReserveClass)
}
