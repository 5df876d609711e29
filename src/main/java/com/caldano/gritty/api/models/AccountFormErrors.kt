package com.caldano.gritty.api.models

/** An account form's errors from the backend: per field, and for the form as a whole. */
data class AccountFormErrors(
    val currentPassword: List<String> = emptyList(),
    val non_field_errors: List<String> = emptyList()
)
