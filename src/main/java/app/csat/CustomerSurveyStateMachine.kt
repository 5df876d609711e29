/*
 * Takes survey actions dispatched by the survey sheet and handles each one by its type. A
 * submitted rating is logged with the whole-number value the sheet truncated it to.
 */
package app.csat

import account.AccountRepository
import db.Clock
import kotlinx.coroutines.CoroutineScope
import logging.Logger

class CustomerSurveyStateMachine(
    private val stateCallback: CustomerSurveyStateCallback,
    private val coroutineScope: CoroutineScope,
    private val dispatcher: Clock,
    private val accountRepository: AccountRepository,
) {
    fun dispatch(action: CustomerSurveyAction) {
        Logger.trace()

        when (action) {
            is CustomerSurveyAction.SubmitRating -> {
                Logger.verbose { "CustomerSurveyAction.SubmitRating, rating=${action.rating}" }
            }
        }
    }
}
