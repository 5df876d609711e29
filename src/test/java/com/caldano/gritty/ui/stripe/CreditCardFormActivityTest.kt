/*
 * Starts CreditCardFormActivity with the four extras its caller passes, optionally minus some, and
 * checks that the form follows them. start removes each named key before launch, which lets one
 * test see what each absent extra does. The activity hands its results to stripeManager, which a
 * test swaps for a recorder.
 */
package com.caldano.gritty.ui.stripe

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import com.caldano.gritty.StartedApp
import creditcard.CreditCardFormFragment.Companion.ButtonState
import creditcard.CreditCardFormFragment.Companion.SaveCardOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payments.StripeManager

/** J12: the credit card form host, started with its four extras as its caller would. */
@RunWith(RobolectricTestRunner::class)
class CreditCardFormActivityTest {

    /**
     * without holds the extra keys to drop; with none given, the intent is full.
     */
    private fun start(vararg without: String): CreditCardFormActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CreditCardFormActivity::class.java)
            .putExtra("SHOW_BACK_BUTTON_KEY", true)
            .putExtra("TITLE_KEY", "Add a card")
            .putExtra("BUTTON_STATE_KEY", ButtonState("Save card", false))
            .putExtra("SAVE_CARD_OPTION_KEY", SaveCardOption(isVisible = true, isChecked = true))
        without.forEach { intent.removeExtra(it) }
        return Robolectric.buildActivity(CreditCardFormActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheFormAsItsExtrasSayGoesBackAndHandsResultsToStripe() {
        val activity = start()
        // The form shows its own title and Back button, under no action bar.
        assertNull(activity.supportActionBar)
        val texts = StartedApp.idleUntil(activity) { "Add a card" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Back", "Add a card", "Save this card", "Save card")))
        // The only fragment is the form, and its root's direct children hold the button and the
        // checkbox.
        val form = activity.supportFragmentManager.fragments.single().requireView() as ViewGroup
        val views = (0 until form.childCount).map(form::getChildAt)
        // The button is disabled because ButtonState was given false.
        assertFalse(views.filterIsInstance<Button>().single { it.text == "Save card" }.isEnabled)
        // The checkbox is checked, as SaveCardOption says.
        assertTrue(views.filterIsInstance<CheckBox>().single().isChecked)

        val results = mutableListOf<Int>()
        activity.stripeManager = object : StripeManager() {
            // Records each request code and returns false.
            override fun handleActivityResult(requestCode: Int, data: Intent?) = results.add(requestCode).let { false }
        }
        val payment = Intent("stripe.PAYMENT")
        activity.startActivityForResult(payment, 42)
        // receiveResult feeds the result for this intent back through the activity, which hands
        // request code 42 to stripeManager.
        shadowOf(activity).receiveResult(payment, Activity.RESULT_OK, null)
        assertEquals(listOf(42), results)

        views.filterIsInstance<Button>().single { it.text == "Back" }.performClick()
        // Back finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aMissingExtraFailsAsTheCodeSays() {
        for (key in listOf("TITLE_KEY", "BUTTON_STATE_KEY", "SAVE_CARD_OPTION_KEY")) {
            // Leaving out any one of these three throws NullPointerException, and the key names
            // the failing case.
            assertThrows(key, NullPointerException::class.java) { start(key) }
        }
        // Without the back flag the activity still starts, but no Back button shows.
        val noBackFlag = start("SHOW_BACK_BUTTON_KEY")
        assertFalse(StartedApp.idleUntil(noBackFlag) { "Add a card" in it }.contains("Back"))
    }
}
