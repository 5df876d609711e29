/*
 * Builds a title-only screen: TitleFragment inflates no layout but returns titleView's padded
 * TextView for its titleResId, which BaseFragment also shows as the activity title.
 */
package base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import logging.Logger
import navigation.NavigationHost

/** The plainest destination screen: its title at the top of an empty page. */
open class TitleFragment(override val titleResId: Int) : BaseFragment(), NavigationHost {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.enter()
        return titleView(inflater.context, getString(titleResId))
    }
}

/** A large title text, padded like the app's rows. */
fun titleView(context: Context, title: CharSequence?): TextView {
    Logger.enter()
    // 16 dp turned into pixels; e.g. density 2.0 gives 32 px on every side.
    val padding = (16 * context.resources.displayMetrics.density).toInt()
    return TextView(context).apply {
        text = title
        // The textSize setter takes scaled pixels, so this follows the user's font size.
        textSize = 20f
        setPadding(padding, padding, padding, padding)
    }
}
