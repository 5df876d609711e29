/*
 * Five screens that only pass a string resource to TitleFragment's constructor and declare no
 * members of their own, so adding a similar destination takes just a subclass and a string.
 */
package account

import base.TitleFragment
import com.caldano.revolvecyclingmi.R

/** The account menu's plainest destinations: each shows its title. */
class AboutFragment : TitleFragment(R.string.about)

class AccountPaymentMethodsFragment : TitleFragment(R.string.payment_methods)

class AccountPaymentOptionsFragment : TitleFragment(R.string.payment_options)

class AccountPurchasesFragment : TitleFragment(R.string.purchases)

class ReviewsSettingsFragment : TitleFragment(R.string.reviews_settings)
