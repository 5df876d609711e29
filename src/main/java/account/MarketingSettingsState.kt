/*
 * Six data-less singletons and three data classes. The data classes compare by content, so two
 * AccountLoaded values holding equal accounts are equal, and so are two ErrorDetail values with
 * the same text.
 */
package account

import com.caldano.gritty.repository.models.Account
import com.caldano.gritty.repository.models.TenantConfig

/**
 * What the marketing settings machine reports: LoadingData and Loading while the first loads or a
 * toggle's update run, the loaded config and account, Success of an update, Error then its message.
 */
sealed class MarketingSettingsState {
    object Idle : MarketingSettingsState()
    object LoadingData : MarketingSettingsState()
    object Loading : MarketingSettingsState()
    object Success : MarketingSettingsState()
    object Error : MarketingSettingsState()
    /**
     * Carries the loaded model, so a receiver can show it without loading it again.
     */
    data class TenantConfigLoaded(val config: TenantConfig) : MarketingSettingsState()
    data class AccountLoaded(val account: Account) : MarketingSettingsState()
    data class ErrorDetail(val message: String) : MarketingSettingsState()
}
