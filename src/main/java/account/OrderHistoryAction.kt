/*
 * Request to load the next order-history page for one status, given the current and maximum page.
 */
package account

import com.caldano.gritty.repository.models.OrderStatus
import logging.Logger

sealed class OrderHistoryAction {

    init {
        Logger.logCreate()
    }

    data class LoadNextPage(val orderStatus: OrderStatus, val currentPage: Int, val maxPage: Int) : OrderHistoryAction() {
    init {
        Logger.logCreate()
        }
    }
}
