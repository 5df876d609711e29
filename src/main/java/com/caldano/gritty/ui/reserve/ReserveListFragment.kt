/*
 * A Fragment with five lateinit dependencies and no overrides. actionListener is typed to
 * ReserveAction, so it accepts only values of that marker type.
 */
package com.caldano.gritty.ui.reserve

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment
import app.schedule.ActionListener
import com.caldano.gritty.analytics.ViewEventLogger
import com.caldano.gritty.ui.navigation.AccountNavigator
import tracking.Tracker

class ReserveListFragment : Fragment() {
    lateinit var tracker: Tracker
    lateinit var accountNavigator: AccountNavigator
    lateinit var actionListener: ActionListener<ReserveAction>
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var viewEventLogger: ViewEventLogger
}
