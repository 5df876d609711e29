package app.csat

/** The customer survey screen, which its state machine reports to. */
interface CustomerSurveyStateCallback
