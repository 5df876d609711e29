/*
 * Two logging extensions: applyStyle delegates to TextViewCompat, which also handles older API
 * levels, and loadImage hands this view to PicassoWrapper as the target.
 */
package common

import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import db.PicassoWrapper
import logging.Logger

/** Applies a text appearance style to this view's text. */
fun TextView.applyStyle(styleResId: Int) {
    Logger.trace()
    TextViewCompat.setTextAppearance(this, styleResId)
}

/** Loads the image at [url] into this view. */
fun ImageView.loadImage(url: String, picassoWrapper: PicassoWrapper) {
    Logger.trace { "url=$url" }
    picassoWrapper.load(url, this)
}
