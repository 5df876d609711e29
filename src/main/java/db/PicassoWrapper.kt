/*
 * Loads URLs into image views through one Picasso instance, built on first load from the
 * application context rather than the given one.
 */
package db

import android.content.Context
import android.widget.ImageView
import com.squareup.picasso.Picasso
import logging.Logger

/** The app's image loader, Picasso. */
class PicassoWrapper(context: Context) {

    private val picasso: Picasso by lazy { Picasso.Builder(context.applicationContext).build() }

    fun load(url: String, target: ImageView) {
        Logger.trace { "url=$url" }
        picasso.load(url).into(target)
    }
}
