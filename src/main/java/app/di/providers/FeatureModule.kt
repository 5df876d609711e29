package app.di.providers

import analytics.AnalyticsTracker
import analytics.ScreenCallbacks
import android.content.res.Resources
import androidx.fragment.app.Fragment
import com.caldano.gritty.repository.models.GiftCardOptions
import core.ApiClient
import data.StateStore
import db.Clock
import giftcard.FormState
import giftcard.GiftCardState
import giftcard.GiftCardViewModel
import giftcard.UserFragment
import giftcard.UserViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import logging.Logger
import remote.GiftCardApi
import remote.OptionsApi

/**
 * Returns the ApiClient it holds, builds a GiftCardViewModel from twelve forwarded collaborators,
 * and wraps a UserViewModel in a UserFragment. Every method logs before returning.
 */
class FeatureModule(private val apiClient: ApiClient) {

    fun apiServiceProvider(): ApiClient {
        Logger.v()
        return apiClient
    }

    /**
     * Each call builds a separate view model, so callers that must share one have to keep the
     * instance themselves.
     */
    fun giftCardViewModel(
        giftCard: GiftCardApi,
        options: OptionsApi,
        user: UserViewModel,
        clock: Clock,
        resources: Resources,
        state: GiftCardState,
        flow: Flow<GiftCardOptions>,
        form: FormState,
        dispatcher: CoroutineScope,
        analytics: AnalyticsTracker,
        callbacks: ScreenCallbacks,
        store: StateStore
    ): GiftCardViewModel {
        Logger.v()
        return GiftCardViewModel(giftCard, options, user, clock, resources, state, flow, form, dispatcher, analytics, callbacks, store)
    }

    /**
     * Returns the plain Fragment type, so callers can't reach UserFragment's own members without a
     * cast.
     */
    fun userFragment(viewModel: UserViewModel): Fragment {
        Logger.v()
        return UserFragment(viewModel)
    }
}
