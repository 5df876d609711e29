/*
 * Walks every row of the account menu and back, then logs out. Each row must open its own screen
 * in the container, and back must return to the menu before the next row is tried. Log out must
 * finish the activity, start ScheduleActivity again and leave the session cache file empty.
 */
package account

import account.AccountApp.await
import account.AccountApp.click
import account.AccountApp.openAccount
import account.AccountApp.shown
import app.schedule.ClassHistoryFragment
import com.caldano.gritty.StartedApp
import com.caldano.gritty.ui.navigation.ScheduleActivity
import com.caldano.revolvecyclingmi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J6: the account menu from ScheduleActivity's Account action, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {
    @get:Rule
    val backend = StartedApp.Backend()

    @Test
    fun eachRowOpensItsScreenAndLogOutReturnsToTheStart() {
        val activity = openAccount()
        // mapOf keeps insertion order, so the rows are visited in the order listed.
        mapOf(
            R.id.text_about to AboutFragment::class, R.id.text_account_payment_methods to AccountPaymentMethodsFragment::class,
            R.id.text_personal_information to PersonalInformationFragment::class,
            R.id.text_account_payment_options to AccountPaymentOptionsFragment::class,
            R.id.text_account_purchases to AccountPurchasesFragment::class,
            R.id.text_reservation_history to ClassHistoryFragment::class,
            R.id.text_notification_settings to NotificationsSettingFragment::class
        ).forEach { (row, screen) ->
            click(activity, row)
            assertTrue("$screen", screen.isInstance(shown(activity)))
            activity.onBackPressed()
            // Waiting here stops the next click from looking for its row before the menu is back.
            await(activity) { shown(activity) is AccountFragment }
        }

        click(activity, R.id.button_log_out)
        assertTrue(activity.isFinishing)
        assertEquals(ScheduleActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Mode 0 is MODE_PRIVATE. The file name matches PrefsScreenRouter's, so an empty file
        // means both cached values were cleared.
        assertTrue(activity.getSharedPreferences("session_cache", 0).all.isEmpty())
    }
}
