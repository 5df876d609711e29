/*
 * An activity holding three lateinit dependencies, with no lifecycle overrides; each must be set
 * before it is read.
 */
package com.caldano.gritty.ui.reserve

import androidx.appcompat.app.AppCompatActivity
import com.caldano.gritty.ui.navigation.AccountNavigator
import events.EventStream
import events.SuccessEvent
import logging.EventLogger

class ReserveFlowActivity : AppCompatActivity() {
    lateinit var successEvents: EventStream<SuccessEvent>
    lateinit var eventLogger: EventLogger
    lateinit var navigator: AccountNavigator
}
