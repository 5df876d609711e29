package account

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import state.StateHolder
import viewmodel.BaseViewModel

/**
 * Starts from an empty StateHolder and adds nothing to BaseViewModel beyond logging.
 */
class AccountViewModel(
    coroutineScope: CoroutineScope,
    lifecycle: Lifecycle
) : BaseViewModel<AccountState>(lifecycle, coroutineScope, StateHolder()) {

    init {
        Logger.constructed()
    }
}
