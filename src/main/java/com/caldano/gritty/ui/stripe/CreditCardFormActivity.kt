/*
 * Hosts a credit card form screen. On creation it reads the back-button flag, title, button state
 * and save-card option from the launching intent and pushes a CreditCardFormFragment built from
 * them through navigator. Activity results go on to stripeManager, and both toolbar Up and the
 * back key go to backHandler. The lateinit collaborators are assigned from outside and must be set
 * before the methods that read them run.
 */
package com.caldano.gritty.ui.stripe

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import base.BackHandler
import base.BaseActivity
import base.ContainerHost
import com.caldano.gritty.ui.navigation.AccountNavigator
import com.caldano.revolvecyclingmi.R
import creditcard.CreditCardFormFragment
import creditcard.CreditCardFormFragment.Companion.ButtonState
import creditcard.CreditCardFormFragment.Companion.SaveCardOption
import logging.Logger
import payments.StripeManager

class CreditCardFormActivity :
    BaseActivity(R.layout.activity_credit_card_form),
    ContainerHost {

    init {
        Logger.debug()
    }

    lateinit var navigator: AccountNavigator

    lateinit var backHandler: BackHandler

    override val containerId = R.id.credit_card_form_container

    lateinit var stripeManager: StripeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.info()
        super.onCreate(savedInstanceState)
        // Every extra is required: a missing bundle, title, button state or save-card option makes
        // a !! throw, and onCreate fails.
        val showBackButton = intent.extras!!.getBoolean("SHOW_BACK_BUTTON_KEY")
        val title = intent.extras!!.getString("TITLE_KEY")!!
        val buttonStateExtras = intent.extras!!
        val sdkInt = Build.VERSION.SDK_INT
        // The typed getParcelable overload only exists from API 33 on
        val buttonState = (
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                buttonStateExtras.getParcelable("BUTTON_STATE_KEY", ButtonState::class.java)
            } else {
                // The untyped lookup is cast with as?, so a value of another type becomes null and
                // then fails the !! just like a missing one.
                buttonStateExtras.getParcelable<Parcelable>("BUTTON_STATE_KEY") as? ButtonState
            }
        )!!
        val saveCardOptionExtras = intent.extras!!
        val saveCardOption = (
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                saveCardOptionExtras.getParcelable("SAVE_CARD_OPTION_KEY", SaveCardOption::class.java)
            } else {
                saveCardOptionExtras.getParcelable<Parcelable>("SAVE_CARD_OPTION_KEY") as? SaveCardOption
            }
        )!!

        // The form is pushed only on first creation, not again when the activity is recreated with
        // saved state.
        if (savedInstanceState == null) {
            Logger.verbose { "navigator.push(CreditCardFormFragment)" }
            navigator.push(CreditCardFormFragment.newInstance(showBackButton, title, buttonState, saveCardOption))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.info { "requestCode=$requestCode, resultCode=$resultCode, data=$data" }
        super.onActivityResult(requestCode, resultCode, data)
        // This is forwarded for every request and result code.
        stripeManager.handleActivityResult(requestCode, data)
    }

    override fun onSupportNavigateUp(): Boolean {
        Logger.info()
        return backHandler.handleBack()
    }

    /**
     * super is not called, so backHandler alone decides what back does, and its Boolean result is
     * dropped.
     */
    override fun onBackPressed() {
        Logger.info()
        backHandler.handleBack()
    }

    companion object
}
