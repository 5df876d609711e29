/*
 * Constant log text used by apiStateCollect's ApiState.Loading branch before posting
 * LoadingAction.
 */
package app.schedule

object LoadingLogMessage : () -> String {
    override fun invoke(): String = "ApiState.Loading"
}
