/*
 * Turns marketing-settings requests into repository flows and passes each ApiState they emit to
 * stateCallback as a MarketingSettingsState. The two toggle methods write one account setting.
 * submitAction fetches the tenant config on Init or the account on LoadAccount. Every request is
 * collected on coroutineScope with launchIn, so it runs until its flow ends or the scope is
 * cancelled. flowOn moves both the repository work and the onEach mapping onto dispatcher.io().
 */
package account

import com.caldano.gritty.api.models.ApiState
import core.Clock
import core.ErrorMessageMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger
import repositories.AccountRepository
import repositories.TenantRepository

class MarketingSettingsStateMachine(
    private val accountRepository: AccountRepository,
    private val tenantRepository: TenantRepository,
    private val dispatcher: Clock,
    private val stateCallback: MarketingSettingsOutput,
    private val coroutineScope: CoroutineScope,
) {

    init {
        Logger.debug()
    }

    /**
     * Saves the is_marketing_allowed flag and passes emailCopy and smsCopy to the repository
     * unchanged. Each call starts its own collection, so two quick calls may run at the same time.
     */
    fun setEmailMarketingToggleSwitch(isEnabled: Boolean, emailCopy: String?, smsCopy: String?) {
        Logger.info()
        // flowOn below covers this upstream flow and onEach, so both run on dispatcher.io(). The
        // Job from launchIn is not kept, so the collection stops only when the flow completes or
        // coroutineScope is cancelled.
        accountRepository.updateSetting(
            "is_marketing_allowed",
            isEnabled,
            emailCopy,
            smsCopy
        )
            .onEach { accountState ->
                Logger.log { "onEach: accountState=$accountState" }
                // A save reports Loading, while the fetches in submitAction report LoadingData, so
                // the two kinds of request give different loading states.
                when (accountState) {
                    is ApiState.Loading -> {
                        Logger.log { "ApiState.Loading" }
                        stateCallback.send(MarketingSettingsState.Loading)
                    }
                    is ApiState.Success -> {
                        Logger.log { "ApiState.Success - model=${accountState.model}" }
                        stateCallback.send(MarketingSettingsState.Success)
                    }
                    is ApiState.Error -> {
                        Logger.log { "ApiState.Error" }
                        stateCallback.send(MarketingSettingsState.Error)
                        // Error is always sent before ErrorDetail, so a listener sees the generic
                        // failure first and then the message ErrorMessageMapper derives from the
                        // throwable.
                        stateCallback.send(MarketingSettingsState.ErrorDetail(ErrorMessageMapper.map(accountState.throwable)))
                    }
                }
            }.flowOn(dispatcher.io())
            .launchIn(coroutineScope)
    }

    /**
     * Works the same way as setEmailMarketingToggleSwitch but writes is_opted_in_to_sms. The email
     * and SMS copy are still sent with it.
     */
    fun setSmsTextingToggleSwitch(isEnabled: Boolean, emailCopy: String?, smsCopy: String?) {
        Logger.info()
        accountRepository.updateSetting(
            "is_opted_in_to_sms",
            isEnabled,
            emailCopy,
            smsCopy
        )
            .onEach { accountState ->
                Logger.log { "onEach: accountState=$accountState" }
                when (accountState) {
                    is ApiState.Loading -> {
                        Logger.log { "ApiState.Loading" }
                        stateCallback.send(MarketingSettingsState.Loading)
                    }
                    is ApiState.Success -> {
                        Logger.log { "ApiState.Success - model=${accountState.model}" }
                        stateCallback.send(MarketingSettingsState.Success)
                    }
                    is ApiState.Error -> {
                        Logger.log { "ApiState.Error" }
                        stateCallback.send(MarketingSettingsState.Error)
                        stateCallback.send(MarketingSettingsState.ErrorDetail(ErrorMessageMapper.map(accountState.throwable)))
                    }
                }
            }.flowOn(dispatcher.io())
            .launchIn(coroutineScope)
    }

    /**
     * Chooses a request by action equality: Init loads the tenant config and LoadAccount loads the
     * account. Any other action sends no request and no state.
     */
    fun submitAction(action: MarketingSettingsAction) {
        Logger.info()

        if (action == MarketingSettingsAction.Init) {
            Logger.log { "MarketingSettingsAction.Init" }
            tenantRepository.getTenantConfig()
                .onEach { configState ->
                    Logger.log { "onEach: configState=$configState" }
                    when (configState) {
                        is ApiState.Loading -> {
                            Logger.log { "ApiState.Loading" }
                            // Both fetch paths report LoadingData, so a config load and an account
                            // load started together send two LoadingData states.
                            stateCallback.send(MarketingSettingsState.LoadingData)
                        }
                        is ApiState.Success -> {
                            Logger.log { "ApiState.Success:" }
                            // The config model is wrapped in TenantConfigLoaded. An error sends
                            // the same Error and ErrorDetail pair as the toggles.
                            stateCallback.send(MarketingSettingsState.TenantConfigLoaded(configState.model))
                        }
                        is ApiState.Error -> {
                            Logger.log { "ApiState.Error" }
                            stateCallback.send(MarketingSettingsState.Error)
                            stateCallback.send(MarketingSettingsState.ErrorDetail(ErrorMessageMapper.map(configState.throwable)))
                        }
                    }
                }.flowOn(dispatcher.io())
                .launchIn(coroutineScope)
        } else if (action == MarketingSettingsAction.LoadAccount) {
            Logger.log { "MarketingSettingsAction.LoadAccount" }
            accountRepository.getAccount()
                .onEach { accountState ->
                    Logger.log { "onEach: accountState=$accountState" }
                    when (accountState) {
                        is ApiState.Loading -> {
                            Logger.log { "ApiState.Loading" }
                            stateCallback.send(MarketingSettingsState.LoadingData)
                        }
                        is ApiState.Success -> {
                            Logger.log { "ApiState.Success - model=${accountState.model}" }
                            // AccountLoaded is sent separately from TenantConfigLoaded, and the
                            // two arrive in whichever order their requests finish.
                            stateCallback.send(MarketingSettingsState.AccountLoaded(accountState.model))
                        }
                        is ApiState.Error -> {
                            Logger.log { "ApiState.Error" }
                            stateCallback.send(MarketingSettingsState.Error)
                            stateCallback.send(MarketingSettingsState.ErrorDetail(ErrorMessageMapper.map(accountState.throwable)))
                        }
                    }
                }.flowOn(dispatcher.io())
                .launchIn(coroutineScope)
        }
    }
}
