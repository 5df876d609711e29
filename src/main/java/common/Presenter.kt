/*
 * Getters read the stored DisplayMetrics on each call; the activity itself isn't kept as a field.
 */
package common

import android.app.Activity

/** The screen size, in pixels, and density of [activity]'s display. */
class Presenter(activity: Activity) {
    private val metrics = activity.resources.displayMetrics
    val screenHeight: Int get() = metrics.heightPixels
    val screenWidth: Int get() = metrics.widthPixels
    val density: Float get() = metrics.density
}
