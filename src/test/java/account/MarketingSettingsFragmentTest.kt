/*
 * Checks the marketing settings screen against the backend's own answers. backend() reads JSON
 * straight from the running server, so the test can compare the toggles and copy on screen with
 * what the backend holds and confirm that a toggle change was saved. openMarketingSettings starts
 * a backend on edited data first, so each test or loop pass chooses its own account and tenant
 * config.
 */
package account

import account.AccountApp.await
import account.AccountApp.click
import account.AccountApp.openAccount
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.caldano.gritty.StartedApp
import com.caldano.gritty.ui.navigation.ScheduleActivity
import com.caldano.revolvecyclingmi.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BookingApiServer
import java.net.URL

/** J8: marketing settings from notification settings, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class MarketingSettingsFragmentTest {
    private var server: BookingApiServer? = null

    @After
    fun stopBackend() {
        server?.stop()
    }

    private fun openMarketingSettings(edit: JSONObject.() -> Unit = {}): ScheduleActivity {
        // Started here rather than in a @Before, because each pass may need different data.
        server = AccountApp.startBackend(edit)
        val activity = openAccount()
        click(activity, R.id.text_notification_settings)
        click(activity, R.id.text_marketing_setting)
        // The email disclaimer fills in once the data has loaded, so the checks below can see it.
        await(activity) { activity.findViewById<TextView>(R.id.email_marketing_disclaimer).text.isNotEmpty() }
        return activity
    }

    private fun ScheduleActivity.toggle(id: Int) = findViewById<CompoundButton>(id)

    /**
     * Reads the server directly, bypassing the app, to see what was actually saved.
     */
    private fun backend(path: String) = JSONObject(URL("http://127.0.0.1:${server!!.port()}$path").readText())

    @Test
    fun togglesShowTheAccountAndSaveToTheBackendAndAFailureShowsItsMessage() {
        val activity = openMarketingSettings()
        val config = backend("/tenant-config")
        assertTrue(activity.toggle(R.id.email_toggle).isChecked)
        assertFalse(activity.toggle(R.id.sms_toggle).isChecked)
        val texts = StartedApp.texts(activity.window.decorView)
        assertTrue(texts.toString(), config.getString("email_marketing_opt_in_copy") in texts &&
            config.getString("sms_marketing_opt_in_copy") in texts)

        click(activity, R.id.email_toggle)
        // Polls the backend until the email change lands, since the request runs asynchronously.
        await(activity) { !backend("/account").getBoolean("is_marketing_allowed") }
        assertFalse(backend("/account").getBoolean("is_marketing_allowed"))
        // The answer puts the toggles' listeners back: only then does the next toggle reach the backend.
        await(activity) { (AccountApp.shown(activity) as MarketingSettingsFragment).state == MarketingSettingsState.Success }

        server!!.stop()
        server = null
        // With the backend gone, the SMS change fails and its error text must appear on screen.
        click(activity, R.id.sms_toggle)
        val shown = StartedApp.idleUntil(activity) { "Connection refused" in it }
        assertTrue(shown.toString(), "Connection refused" in shown)
    }

    @Test
    fun smsToggleShowsOnlyWithAPhoneNumberAndSmsOptInEnabled() {
        val edits = listOf<JSONObject.() -> Unit>(
            { getJSONObject("account").put("phone_number", JSONObject.NULL) },
            { getJSONObject("tenant_config").put("is_sms_opt_in_enabled", false) }
        )
        // Either a missing phone number or SMS opt-in turned off for the tenant must hide the SMS
        // toggle and keep the email toggle.
        for (edit in edits) {
            val activity = openMarketingSettings(edit)
            assertFalse(activity.toggle(R.id.sms_toggle).isShown)
            assertTrue(activity.toggle(R.id.email_toggle).isShown)
            // Each pass starts its own backend, so each one is stopped here; nulling server
            // afterwards keeps stopBackend from stopping the last one twice.
            server!!.stop()
        }
        server = null
    }
}
