// Stand-in for the Stripe payments SDK's manager, which can't be had here. Billing is not rebuilt:
// it takes the card form's activity results and answers unpaid.
package payments

import android.content.Intent
import logging.Logger

open class StripeManager {

    /** Returns whether a payment completed with this result: never, here. */
    open fun handleActivityResult(requestCode: Int, data: Intent?): Boolean {
        Logger.info { "requestCode=$requestCode, data=$data: unpaid" }
        return false
    }
}
