/*
 * Callback that receives account-deletion updates as DeleteAccountState values.
 */
package account

internal interface AccountDeleteListener {
    fun onAccountDeleteAction(action: DeleteAccountState)
}
