/*
 * Creates a new OrderFragment for the given Order on each call, typed as Fragment.
 */
package app.di.providers

import androidx.fragment.app.Fragment
import logging.Logger
import order.Order
import order.OrderFragment

class OrderModule {

    fun orderFragment(order: Order): Fragment {
        Logger.v()
        return OrderFragment(order)
    }
}
