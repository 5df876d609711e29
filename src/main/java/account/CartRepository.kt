/*
 * Holds six constructor-supplied collaborators as public read-only properties and has no
 * behaviour; CartModule builds it.
 */
package account

import android.content.res.Resources
import api.Api
import db.Clock
import kotlinx.coroutines.CoroutineScope

class CartRepository(
    val cart: Cart,
    val dispatcher: CoroutineScope,
    val api: Api,
    val store: Clock,
    val resources: Resources,
    val pricing: CartStore
)
