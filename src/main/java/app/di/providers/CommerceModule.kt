/*
 * Builds a fresh CheckoutViewModel or Location on every call and forwards the arguments unchanged.
 * The checkout factory passes its eight parameters positionally in the constructor's order; the
 * two resource parameters are distinct types, Resources and ResourceProvider.
 */
package app.di.providers

import account.CheckoutViewModel
import account.Location
import account.LocationSource
import android.content.res.Resources
import api.Api
import db.Clock
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import pricing.PricingRepository
import resources.ResourceProvider
import tracking.Tracker

class CommerceModule {

    fun checkoutViewModel(
        location: Location,
        api: Api,
        clock: Clock,
        resources: Resources,
        store: Tracker,
        resources2: ResourceProvider,
        pricing: PricingRepository,
        dispatcher: CoroutineScope
    ): CheckoutViewModel {
        Logger.v()
        return CheckoutViewModel(location, api, clock, resources, store, resources2, pricing, dispatcher)
    }

    /**
     * Location only wraps its source, so each call gives a separate wrapper around the same
     * source.
     */
    fun location(source: LocationSource): Location {
        Logger.v()
        return Location(source)
    }
}
