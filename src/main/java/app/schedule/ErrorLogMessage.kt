/*
 * Constant log text used by the ApiState.Error branch of apiStateCollect.
 */
package app.schedule

object ErrorLogMessage : () -> String {
    override fun invoke(): String = "ApiState.Error"
}
