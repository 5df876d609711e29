/*
 * Declares the moves screens ask for: forward, back, signing out or to login with a widget
 * refresh, and opening a URL; ContainerNavigator implements them on a fragment container.
 */
package com.caldano.gritty.ui.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import theme.ThemePersistence
import widget.WidgetManager

/** Moves between the app's screens on the hosting activity's container. */
interface AccountNavigator {
    fun push(fragment: Fragment)
    fun navigate(fragment: Fragment)
    fun navigateTo(fragment: Fragment)
    fun pop()
    fun navigateBack()
    fun logout(widgetManager: WidgetManager)
    fun navigateToLogin(clearTask: Boolean, widgetManager: WidgetManager)
    fun openInternalUrl(url: String, context: Context, themePersistence: ThemePersistence)
}
