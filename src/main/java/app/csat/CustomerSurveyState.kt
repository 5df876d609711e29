/*
 * States the survey sheet can be in; Init is the starting state.
 */
package app.csat

import logging.Logger

sealed class CustomerSurveyState {
    object Init : CustomerSurveyState() {
        init {
            Logger.constructed()
        }
    }
}
