/*
 * Callback contract that receives a ReserveOption through onValueChanged.
 */
package app.schedule

import com.caldano.gritty.ui.reserve.ReserveOption

interface ReserveOptionListener {
  fun onValueChanged(option: ReserveOption)
}
