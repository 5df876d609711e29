/*
 * Covers the delete-account form from end to end: the button's enabled state, a successful delete,
 * both kinds of form error and a network failure. Each test gets its own backend.
 * openDeleteAccount brings the form to a ticked, filled state before the test acts. submit then
 * idles until the expected text or state appears and returns the visible texts.
 */
package account

import account.AccountApp.await
import account.AccountApp.click
import account.AccountApp.clickText
import account.AccountApp.openAccount
import account.AccountApp.shown
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.caldano.gritty.StartedApp
import com.caldano.gritty.ui.navigation.ScheduleActivity
import com.caldano.revolvecyclingmi.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.BookingApiServer

/** J9: delete account from Personal information, against the stub backend (password "cycling123"). */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountFragmentTest {
    /**
     * Nullable, so a test that stops the backend itself can null it and keep stopBackend from
     * stopping it again.
     */
    private var server: BookingApiServer? = null

    @Before
    fun startBackend() {
        server = AccountApp.startBackend()
    }

    @After
    fun stopBackend() {
        server?.stop()
    }

    /** Opens Delete account from Personal information, ticks the box and types [password]. */
    private fun openDeleteAccount(password: String): ScheduleActivity {
        val activity = openAccount()
        click(activity, R.id.text_personal_information)
        val email = "jordan.rivera@example.com"
        // Seeing the account's email shows that Personal information has loaded before the delete
        // action is clicked.
        await(activity) { StartedApp.texts(activity.window.decorView).any { email in it } }
        clickText(activity, activity.getString(R.string.delete_account))
        // The form's body must show the same email that the previous screen loaded.
        assertEquals(email, (shown(activity) as DeleteAccountFragment).requireView().findViewById<TextView>(R.id.tv_body2).text.toString())
        activity.findViewById<CheckBox>(R.id.chk_i_understand).isChecked = true
        activity.findViewById<EditText>(R.id.current_password).setText(password)
        return activity
    }

    private fun submit(activity: ScheduleActivity, until: (List<String>) -> Boolean): List<String> {
        click(activity, R.id.button_delete_account)
        // Returns the screen texts from StartedApp.idleUntil for the test to assert on.
        return StartedApp.idleUntil(activity, until)
    }

    @Test
    fun deletesWithTheTickedBoxAndPasswordAndReturnsToTheStart() {
        val activity = openDeleteAccount("cycling123")
        val button = activity.findViewById<Button>(R.id.button_delete_account)
        assertTrue(button.isEnabled)
        activity.findViewById<CheckBox>(R.id.chk_i_understand).isChecked = false
        // Unticking the box disables the button, and so does an empty password with the box
        // ticked.
        assertFalse(button.isEnabled)
        activity.findViewById<CheckBox>(R.id.chk_i_understand).isChecked = true
        activity.findViewById<EditText>(R.id.current_password).setText("")
        assertFalse(button.isEnabled)
        // Restores the correct password, so the submission below is the valid one.
        activity.findViewById<EditText>(R.id.current_password).setText("cycling123")

        // A successful delete finishes the activity and starts ScheduleActivity again, as log out
        // does.
        submit(activity) { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(ScheduleActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun formErrorsShowTheFieldErrorAndTheBackendsOrTheGenericMessage() {
        val activity = openDeleteAccount("wrong")
        val field = activity.findViewById<TextInputLayout>(R.id.til_currentpassword)
        // A wrong password must put the backend's message on screen and its field error under the
        // password field.
        val shown = submit(activity) { "Your account could not be deleted." in it }
        assertTrue(shown.toString(), "Your account could not be deleted." in shown)
        assertEquals("The password is incorrect.", field.error?.toString())

        // A single space rather than an empty string; the expected result is the generic form
        // message plus a required-field error on the field.
        activity.findViewById<EditText>(R.id.current_password).setText(" ")
        val generic = activity.getString(R.string.form_error_msg)
        val shownBlank = submit(activity) { generic in it }
        assertTrue(shownBlank.toString(), generic in shownBlank)
        assertEquals("This field is required.", field.error?.toString())
    }

    @Test
    fun anotherFailureShowsTheErrorDialog() {
        val activity = openDeleteAccount("cycling123")
        // With the backend stopped, the call fails without a form error, so the error dialog must
        // show and the activity must stay open.
        server!!.stop()
        server = null
        submit(activity) { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(activity.isFinishing)
    }
}
