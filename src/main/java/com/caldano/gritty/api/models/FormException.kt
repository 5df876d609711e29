package com.caldano.gritty.api.models

/** A backend call rejected for its form's content; [formErrors] holds the errors, e.g. AccountFormErrors. */
class FormException(val formErrors: Any) : Exception("form errors: $formErrors")
