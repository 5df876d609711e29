package com.caldano.gritty.api.models

/** The body of a delete-account request: the account's current password. */
data class DeleteAccountForm(val password: String)
