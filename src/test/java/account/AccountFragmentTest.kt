package account

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.caldano.gritty.ui.navigation.AccountNavigator
import com.caldano.gritty.ui.navigation.ScheduleActivity
import com.caldano.revolvecyclingmi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import theme.ThemePersistence
import widget.WidgetManager

@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {

    /** Records the screens the menu opens. */
    private class RecordingNavigator : AccountNavigator {
        val pushed = mutableListOf<Fragment>()
        override fun push(fragment: Fragment) { pushed += fragment }
        override fun navigate(fragment: Fragment) { pushed += fragment }
        override fun navigateTo(fragment: Fragment) { pushed += fragment }
        override fun pop() = Unit
        override fun navigateBack() = Unit
        override fun logout(widgetManager: WidgetManager) = Unit
        override fun navigateToLogin(clearTask: Boolean, widgetManager: WidgetManager) = Unit
        override fun openInternalUrl(url: String, context: Context, themePersistence: ThemePersistence) = Unit
    }

    @Test
    fun showsTheMenuWithLinkedResourcesAndOpensARow() {
        val activity = Robolectric.buildActivity(ScheduleActivity::class.java).setup().get()
        val navigator = RecordingNavigator()
        val fragment = AccountFragment().apply { accountStateMachine = AccountActionHandler(navigator, WidgetManager(activity)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val about = fragment.requireView().findViewById<TextView>(R.id.text_about)
        assertEquals(activity.getString(R.string.about), about.text.toString())
        about.performClick()
        assertTrue(navigator.pushed.single() is AboutFragment)
    }
}
