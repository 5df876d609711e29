/*
 * Implements data.Clock by returning Dispatchers.Main from both methods. Work sent to either
 * dispatcher therefore runs on the Android main thread and must not block it.
 */
package db

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import logging.Logger

/**
 * The app's dispatcher provider: both dispatchers deliver on the main thread, because the state machines'
 * flows end in callbacks that touch views; the repositories do their own network work on Dispatchers.IO.
 */
class MainThreadClock : data.Clock {

    override fun io(): CoroutineDispatcher {
        Logger.trace()
        return Dispatchers.Main
    }

    override fun background(): CoroutineDispatcher {
        Logger.trace()
        return Dispatchers.Main
    }
}
