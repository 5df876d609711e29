/*
 * Creates a new CartRepository on each call, passing its six arguments through in the same order;
 * store is a Clock and pricing a CartStore, as in the repository itself.
 */
package app.di.providers

import account.Cart
import account.CartRepository
import account.CartStore
import android.content.res.Resources
import api.Api
import db.Clock
import kotlinx.coroutines.CoroutineScope
import logging.Logger

class CartModule {

    fun cartRepository(
        cart: Cart,
        dispatcher: CoroutineScope,
        api: Api,
        store: Clock,
        resources: Resources,
        pricing: CartStore
    ): CartRepository {
        Logger.v()
        return CartRepository(cart, dispatcher, api, store, resources, pricing)
    }
}
