/*
 * Actions the survey sheet dispatches to its state machine, such as a whole-number rating.
 */
package app.csat

import logging.Logger

sealed class CustomerSurveyAction {
    class SubmitRating(val rating: Int) : CustomerSurveyAction() {
        init {
            Logger.constructed()
        }
    }
}
