package com.caldano.gritty.ui.navigation

import androidx.appcompat.app.AppCompatActivity

/** The launcher activity. */
class ScheduleActivity : AppCompatActivity()
