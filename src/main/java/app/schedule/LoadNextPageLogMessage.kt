/*
 * Constant log text for posting a LoadNextPage event; it takes no input.
 */
package app.schedule

object LoadNextPageLogMessage : () -> String {
    override fun invoke(): String = "postEvent LoadNextPage(0, Int.MAX_VALUE))"
}
