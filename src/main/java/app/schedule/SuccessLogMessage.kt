/*
 * Constant log text used by apiStateCollect's ApiState.Success branch before posting
 * SuccessAction.
 */
package app.schedule

object SuccessLogMessage : () -> String {
    override fun invoke(): String = "ApiState.Success"
}
