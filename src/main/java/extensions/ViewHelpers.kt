/*
 * View and Snackbar extensions. The two snackbar helpers only log and call show, the keyboard
 * helper asks InputMethodManager to hide input for this view's window, and the click helper
 * installs a debouncing listener.
 */
package extensions

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.snackbar.Snackbar
import logging.Logger

/** Shows the snackbar. */
fun Snackbar.display() {
    Logger.trace()
    show()
}

/** Shows the snackbar as the app's messages are shown. */
fun Snackbar.setUpForMarianaMessaging() {
    Logger.trace()
    display()
}

/** Hides the soft keyboard from this view's window. */
fun View.hideKeyboard() {
    Logger.trace()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/** Runs [action] on a click, ignoring clicks that come within a second of the last one it ran. */
fun View.onSingleClick(action: (View) -> Unit) {
    Logger.trace()
    // Captured only by this listener, so each call starts its own timer, and a later click
    // listener replaces it.
    var lastClick: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime ignores wall-clock changes; taps at 0, 400 and 1000 ms run the action at
        // 0 and at 1000.
        if (lastClick.let { it == null || now - it >= 1000L }) {
            lastClick = now
            action(view)
        }
    }
}
