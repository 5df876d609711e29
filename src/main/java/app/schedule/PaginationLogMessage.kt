/*
 * Log text for the map step, printing the Pagination value it holds.
 */
package app.schedule

class PaginationLogMessage(
    private val pagination: Pagination
) : () -> String {
    override fun invoke(): String = "map: pagination=$pagination"
}
