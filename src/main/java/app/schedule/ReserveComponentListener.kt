/*
 * Callback contract that receives a single ReserveComponent through onChanged.
 */
package app.schedule

import com.caldano.gritty.ui.reserve.ReserveComponent

interface ReserveComponentListener {
  fun onChanged(component: ReserveComponent)
}
