/*
 * An activity with four lateinit fields and no lifecycle overrides; reading one before it is set
 * throws UninitializedPropertyAccessException.
 */
package com.caldano.gritty.ui.reserve

import analytics.ScreenCallbacks
import androidx.appcompat.app.AppCompatActivity
import com.caldano.gritty.ui.navigation.AccountNavigator
import events.EventStream
import events.SuccessEvent
import logging.EventLogger

class ReservationDetailsActivity : AppCompatActivity() {
    lateinit var successEvents: EventStream<SuccessEvent>
    lateinit var eventLogger: EventLogger
    lateinit var tracker: ScreenCallbacks
    lateinit var navigator: AccountNavigator
}
