/*
 * Shows the marketing email and SMS toggles and forwards the user's changes to a state machine,
 * redrawing the screen whenever that machine assigns a new state. The view submits Init once it
 * exists. Each state assignment runs its handler once the fragment is started. A
 * TenantConfigLoaded state stores the config and asks for the account, and AccountLoaded then
 * binds the toggles and disclaimers from both. Every toggle has one of two listener sets, one that
 * only logs and one that submits changes. The fragment keeps the toggles on the logging set while
 * code is setting them or a change is pending, and restores the submitting set on AccountLoaded or
 * Success.
 */
package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import com.google.android.material.snackbar.Snackbar
import com.caldano.gritty.repository.models.Account
import com.caldano.gritty.repository.models.TenantConfig
import com.caldano.revolvecyclingmi.R
import databinding.FragmentMarketingSettingsBinding
import extensions.display
import kotlin.properties.Delegates
import logging.Logger
import navigation.NavigationHost

class MarketingSettingsFragment : BaseFragment(), NavigationHost, MarketingSettingsOutput {

    override val isBackNavigationEnabled = true
    override val titleResId = R.string.marketing_communications

    private var _binding: FragmentMarketingSettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws on
     * the null backing field.
     */
    private val binding get() = _binding!!

    /**
     * Set on TenantConfigLoaded. AccountLoaded reads it with !!, so TenantConfigLoaded must come before any AccountLoaded.
     */
    private var tenantConfig: TenantConfig? = null

    init {
        Logger.created()
    }

    lateinit var stateMachine: MarketingSettingsStateMachine

    /**
     * Each assignment, including one with the same value, logs the new state and launches a
     * coroutine that waits until the lifecycle is at least STARTED before touching views.
     */
    override var state: MarketingSettingsState by Delegates.observable(MarketingSettingsState.Idle) { _, _, newState ->
        Logger.verbose { "state=$newState" }
        lifecycleScope.launchWhenStarted {
            when (newState) {
                MarketingSettingsState.Loading -> {
                    Logger.verbose { "MarketingSettingsState.Loading" }
                    showProgress()
                }
                MarketingSettingsState.LoadingData -> {
                    Logger.verbose { "MarketingSettingsState.LoadingData" }
                    showProgress()
                }
                is MarketingSettingsState.TenantConfigLoaded -> {
                    Logger.verbose { "MarketingSettingsState.TenantConfigLoaded" }
                    // Stored before LoadAccount is submitted, so the AccountLoaded that follows finds the
                    // config.
                    this@MarketingSettingsFragment.tenantConfig = newState.config
                    stateMachine.submitAction(MarketingSettingsAction.LoadAccount)
                }
                is MarketingSettingsState.AccountLoaded -> {
                    Logger.verbose { "MarketingSettingsState.AccountLoaded" }
                    bindSettings(tenantConfig!!, newState.account)
                    hideProgress()
                }
                MarketingSettingsState.Success -> {
                    Logger.verbose { "MarketingSettingsState.Success" }
                    hideProgress()
                    // Restores the submitting listeners that onMarketingChecked or onSmsChecked
                    // swapped out, so the user can change a toggle again.
                    attachCheckedListeners()
                }
                MarketingSettingsState.Error -> {
                    Logger.verbose { "MarketingSettingsState.Error" }
                    // Only hides the progress indicator, so the toggles keep the logging listeners
                    // until a later AccountLoaded or Success.
                    hideProgress()
                }
                is MarketingSettingsState.ErrorDetail -> {
                    Logger.verbose { "MarketingSettingsState.ErrorDetail" }
                    showSnackbar(newState.message)
                }
                else -> Logger.warn { "unexpected state=$newState" }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.enter()
        super.onViewCreated(view, savedInstanceState)
        // Submitted after the view exists, so the states it triggers can reach the binding.
        stateMachine.submitAction(MarketingSettingsAction.Init)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.enter()
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentMarketingSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        Logger.enter()
        super.onDestroyView()
        // Drops the view references so the binding does not outlive the destroyed view.
        _binding = null
    }

    private fun bindSettings(config: TenantConfig, account: Account) {
        Logger.enter { "config=$config, account=$account" }

        // Logging listeners go on first, so the isChecked assignments below do not send the
        // account's own values back to the state machine as user changes.
        attachLoggingListeners()

        binding.emailToggle.isChecked = account.isMarketingAllowed
        binding.smsToggle.isChecked = account.isOptedInToSMS

        // A null or empty copy hides the disclaimer rather than showing an empty text view.
        if (config.emailMarketingOptInCopy.isNullOrEmpty()) {
            binding.emailMarketingDisclaimer.visibility = View.GONE
        } else {
            binding.emailMarketingDisclaimer.text = config.emailMarketingOptInCopy
            binding.emailMarketingDisclaimer.visibility = View.VISIBLE
        }
        // The SMS disclaimer's scroll container is always made visible, even when the disclaimer
        // inside it is hidden below.
        binding.scrollSmsDisclaimer.visibility = View.VISIBLE
        if (config.smsMarketingOptInCopy.isNullOrEmpty()) {
            binding.smsMarketingDisclaimer.visibility = View.GONE
        } else {
            binding.smsMarketingDisclaimer.text = config.smsMarketingOptInCopy
            binding.smsMarketingDisclaimer.visibility = View.VISIBLE
        }

        // The SMS row shows only when the account has a non-empty phone number and the config
        // enables SMS opt-in. For example, a null phone number hides it even when opt-in is
        // enabled.
        if (account.phoneNumber.isNullOrEmpty() || !config.isSmsOptInEnabled) {
            binding.smsToggleLabel.visibility = View.GONE
            binding.layoutSmsToggle.visibility = View.GONE
        } else {
            binding.smsToggleLabel.visibility = View.VISIBLE
            binding.layoutSmsToggle.visibility = View.VISIBLE
        }

        // The submitting listeners return only after every view is set, so from here on only user
        // flips reach the state machine.
        attachCheckedListeners()
    }

    // Listeners that only log, so toggles set in code don't reach the state machine
    private fun attachLoggingListeners() {
        Logger.enter()
        binding.emailToggle.setOnCheckedChangeListener { buttonView, isChecked -> onMarketingToggleLogged(buttonView, isChecked) }
        binding.smsToggle.setOnCheckedChangeListener { buttonView, isChecked -> onSmsToggleLogged(buttonView, isChecked) }
    }

    private fun onMarketingToggleLogged(view: CompoundButton, isChecked: Boolean) {
        Logger.verbose { "CHECK: switchMarketingConfirm - isChecked=$isChecked IGNORED" }
    }

    private fun onSmsToggleLogged(view: CompoundButton, isChecked: Boolean) {
        Logger.verbose { "CHECK: switchSmsTextingConfirm - isChecked=$isChecked IGNORED" }
    }

    private fun attachCheckedListeners() {
        Logger.enter()
        binding.emailToggle.setOnCheckedChangeListener { buttonView, isChecked -> onMarketingChecked(buttonView, isChecked) }
        binding.smsToggle.setOnCheckedChangeListener { buttonView, isChecked -> onSmsChecked(buttonView, isChecked) }
    }

    private fun onMarketingChecked(view: CompoundButton, isChecked: Boolean) {
        Logger.verbose { "CHECK: switchMarketingConfirm - isChecked=$isChecked" }
        // Swapped before submitting, so further flips are only logged until Success.
        attachLoggingListeners()
        // Both copies are passed and may be null if no config has been stored yet.
        stateMachine.setEmailMarketingToggleSwitch(isChecked, tenantConfig?.emailMarketingOptInCopy, tenantConfig?.smsMarketingOptInCopy)
    }

    private fun onSmsChecked(view: CompoundButton, isChecked: Boolean) {
        Logger.verbose { "CHECK: switchSmsTextingConfirm - isChecked=$isChecked" }
        // Same swap as for email, so later flips of either toggle are only logged until Success or
        // AccountLoaded reattaches the submitting listeners.
        attachLoggingListeners()
        stateMachine.setSmsTextingToggleSwitch(isChecked, tenantConfig?.emailMarketingOptInCopy, tenantConfig?.smsMarketingOptInCopy)
    }

    private fun hideProgress() {
        Logger.enter()
        binding.progress.visibility = View.GONE
    }

    private fun showProgress() {
        Logger.enter()
        binding.progress.visibility = View.VISIBLE
    }

    private fun showSnackbar(message: String) {
        Logger.enter { "message=$message" }
        // Anchored to the settings layout and shown for Snackbar.LENGTH_LONG. An ErrorDetail state
        // does not change the progress indicator.
        val snackbar = Snackbar.make(binding.layoutMarketingSettings, message, Snackbar.LENGTH_LONG)
        snackbar.display()
    }
}
