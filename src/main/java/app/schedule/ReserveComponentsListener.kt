/*
 * Callback contract that receives a whole ReserveComponents value at once.
 */
package app.schedule

import com.caldano.gritty.ui.reserve.ReserveComponents

interface ReserveComponentsListener {
  fun onComponents(components: ReserveComponents)
}
