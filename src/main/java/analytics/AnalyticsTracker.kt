/*
 * Returns four colour ints fixed at construction, logging a trace before each. @JvmOverloads lets
 * Java callers leave off trailing arguments, so defaults fill in from the right.
 */
package analytics

import android.graphics.Color
import logging.Logger

/** The app's theme colours (also named theme.ThemePersistence): text, backgrounds, icons and tints. */
open class AnalyticsTracker @JvmOverloads constructor(
    private val textColor: Int = Color.BLACK,
    private val background: Int = Color.WHITE,
    private val icon: Int = Color.DKGRAY,
    private val tint: Int = Color.rgb(0xC6, 0x28, 0x28)
) {
    fun getDefaultTextColor(): Int {
        Logger.trace()
        return textColor
    }

    fun backgroundColor(): Int {
        Logger.trace()
        return background
    }

    fun iconColor(): Int {
        Logger.trace()
        return icon
    }

    fun tintColor(): Int {
        Logger.trace()
        return tint
    }
}
