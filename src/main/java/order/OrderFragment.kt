/*
 * A fragment built around an Order, which it keeps as a public property.
 */
package order

import androidx.fragment.app.Fragment

class OrderFragment(val order: Order) : Fragment()
