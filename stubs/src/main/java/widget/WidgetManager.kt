// Stand-in for the app's home-screen widgets, whose code is not in this project: it asks any
// widget of this app to redraw, e.g. after the user signs out.
package widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import logging.Logger

open class WidgetManager(private val context: Context) {

    fun updateWidgets() {
        Logger.info()
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName))
    }
}
