/*
 * Holds the eight collaborators that CommerceModule.checkoutViewModel hands in, as public
 * read-only properties, and has no behaviour. Android Resources and ResourceProvider are both
 * kept, under resources and resources2.
 */
package account

import android.content.res.Resources
import api.Api
import db.Clock
import kotlinx.coroutines.CoroutineScope
import pricing.PricingRepository
import resources.ResourceProvider
import tracking.Tracker

class CheckoutViewModel(
    val location: Location,
    val api: Api,
    val clock: Clock,
    val resources: Resources,
    val store: Tracker,
    val resources2: ResourceProvider,
    val pricing: PricingRepository,
    val dispatcher: CoroutineScope
)
