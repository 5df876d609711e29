/*
 * Builds its view in code: a title, a details text and a delete button that starts disabled. It
 * then collects the account flow for the view's lifetime. Only Success states fill the details
 * with whichever of the email and phone are non-null and enable the button, whose click pushes a
 * DeleteAccountFragment carrying the account through the navigator. accountRepository must be
 * assigned before onViewCreated, and navigator before the button is clicked.
 */
package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import base.titleView
import com.caldano.gritty.api.models.ApiState
import com.caldano.gritty.repository.models.Account
import com.caldano.gritty.ui.navigation.AccountNavigator
import com.caldano.revolvecyclingmi.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger
import navigation.NavigationHost
import repositories.AccountRepository

/** Shows the signed-in account; its button opens DeleteAccountFragment with that account. */
class PersonalInformationFragment : BaseFragment(), NavigationHost {

    override val titleResId = R.string.personal_information

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var accountRepository: AccountRepository

    lateinit var navigator: AccountNavigator

    private lateinit var details: TextView

    private lateinit var deleteButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.enter()
        val title = titleView(inflater.context, getString(titleResId))
        // Reuses the title's left, right and bottom padding so the details sit under the title
        // with matching margins.
        details = TextView(inflater.context).apply { setPadding(title.paddingLeft, 0, title.paddingRight, title.paddingBottom) }
        deleteButton = Button(inflater.context).apply {
            setText(R.string.delete_account)
            // Stays disabled until an account has loaded, and its click listener is only attached
            // in showAccount, so a click always has an account to pass on.
            isEnabled = false
        }
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(details)
            addView(deleteButton)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.enter()
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed; a
        // recreated view starts a fresh collection here.
        accountRepository.getAccount()
            .onEach { accountState -> if (accountState is ApiState.Success) showAccount(accountState.model) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Runs again for every Success the flow emits, and each run replaces the text and the click
     * listener, so the button carries the latest account.
     */
    private fun showAccount(account: Account) {
        Logger.enter { "account=$account" }
        // listOfNotNull drops a missing value: email x with no phone shows just x, and neither
        // leaves the text empty.
        details.text = listOfNotNull(account.email, account.phoneNumber).joinToString("\n")
        deleteButton.isEnabled = true
        deleteButton.setOnClickListener {
            Logger.verbose { "CLICK: delete account" }
            val fragment = DeleteAccountFragment()
            // The reading side must use exactly this key string. bundleOf throws
            // IllegalArgumentException unless the account is a type a Bundle can hold, such as
            // Parcelable or Serializable.
            fragment.arguments = bundleOf("ACCOUNT_KEY+DeleteAccountFragment" to account)
            navigator.push(fragment)
        }
    }
}
