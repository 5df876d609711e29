/*
 * Groups the gift card screen's collaborators as public read-only constructor properties and
 * defines no behaviour of its own. Callers reach the APIs, the state, the options flow and the
 * coroutine scope through it directly, and whoever constructs it owns each object's lifetime.
 */
package giftcard

import analytics.AnalyticsTracker
import analytics.ScreenCallbacks
import android.content.res.Resources
import com.caldano.gritty.repository.models.GiftCardOptions
import data.StateStore
import db.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import remote.GiftCardApi
import remote.OptionsApi

class GiftCardViewModel(
    val giftCard: GiftCardApi,
    val options: OptionsApi,
    val user: UserViewModel,
    val clock: Clock,
    val resources: Resources,
    val state: GiftCardState,
    val flow: Flow<GiftCardOptions>,
    val form: FormState,
    val dispatcher: CoroutineScope,
    val analytics: AnalyticsTracker,
    val callbacks: ScreenCallbacks,
    val store: StateStore
)
