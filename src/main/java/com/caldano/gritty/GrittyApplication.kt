package com.caldano.gritty

import analytics.AnalyticsTracker
import android.app.Application
import com.caldano.gritty.workmanager.WorkManagerConfiguration
import dagger.android.DispatchingAndroidInjector
import logging.Logger

/** The manifest's application; ApplicationInjector sets its fields. */
class GrittyApplication : Application() {
    lateinit var analytics: AnalyticsTracker
    lateinit var objectProvider: DispatchingAndroidInjector<Any>
    lateinit var workManagerConfiguration: WorkManagerConfiguration

    /** The app's theme colours, which the views read. */
    fun themePersistence(): AnalyticsTracker {
        Logger.v()
        return analytics
    }
}
