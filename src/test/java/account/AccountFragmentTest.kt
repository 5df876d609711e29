package account

import android.os.Looper
import android.widget.TextView
import com.caldano.gritty.ui.navigation.ScheduleActivity
import com.caldano.revolvecyclingmi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {

    @Test
    fun showsTheMenuWithLinkedResourcesAndOpensARow() {
        val activity = Robolectric.buildActivity(ScheduleActivity::class.java).setup().get()
        activity.navigator.push(AccountFragment())
        shadowOf(Looper.getMainLooper()).idle()

        val about = activity.findViewById<TextView>(R.id.text_about)
        assertEquals(activity.getString(R.string.about), about.text.toString())
        about.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(activity.containerId) is AboutFragment)
    }
}
