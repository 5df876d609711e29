/*
 * Opens notification settings from the account menu against a backend whose tenant_config carries
 * is_csat_enabled, then checks which rows appear and where they lead. openNotificationSettings
 * starts the backend before openAccount, so the screen reads the edited config. It keeps the
 * backend in server so that stopBackend can stop it after each test.
 */
package account

import account.AccountApp.await
import account.AccountApp.click
import account.AccountApp.openAccount
import account.AccountApp.shown
import android.view.View
import com.caldano.gritty.ui.navigation.ScheduleActivity
import com.caldano.revolvecyclingmi.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BookingApiServer

/** J7: notification settings from the account menu; the Reviews row follows the tenant's CSAT flag. */
@RunWith(RobolectricTestRunner::class)
class NotificationsSettingFragmentTest {
    /**
     * Null until a test starts a backend, and the ?. call in stopBackend then does nothing.
     */
    private var server: BookingApiServer? = null

    @After
    fun stopBackend() {
        server?.stop()
    }

    private fun openNotificationSettings(csatEnabled: Boolean): ScheduleActivity {
        server = AccountApp.startBackend { getJSONObject("tenant_config").put("is_csat_enabled", csatEnabled) }
        return openAccount().also { click(it, R.id.text_notification_settings) }
    }

    @Test
    fun marketingAndReviewsRowsOpenTheirScreens() {
        val activity = openNotificationSettings(csatEnabled = true)
        // Waiting for the Reviews row makes sure the screen has rendered before any click.
        await(activity) { activity.findViewById<View>(R.id.text_reviews_setting).isShown }
        click(activity, R.id.text_marketing_setting)
        assertTrue(shown(activity) is MarketingSettingsFragment)
        activity.onBackPressed()
        // Back must bring the settings screen to the top again before the next row can be clicked.
        await(activity) { shown(activity) is NotificationsSettingFragment }
        click(activity, R.id.text_reviews_setting)
        assertTrue(shown(activity) is ReviewsSettingsFragment)
    }

    @Test
    fun reviewsRowIsHiddenWhenTheCsatFlagIsOff() {
        val activity = openNotificationSettings(csatEnabled = false)
        // The Marketing row shows either way, so waiting on it puts the check after rendering; a
        // check on the hidden row alone could pass before the screen exists.
        await(activity) { activity.findViewById<View>(R.id.text_marketing_setting).isShown }
        assertFalse(activity.findViewById<View>(R.id.text_reviews_setting).isShown)
    }
}
