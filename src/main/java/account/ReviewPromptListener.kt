/*
 * Callback that receives each review-prompt action for handling.
 */
package account

internal interface ReviewPromptListener {
    fun onReviewPromptAction(action: ReviewPromptAction)
}
