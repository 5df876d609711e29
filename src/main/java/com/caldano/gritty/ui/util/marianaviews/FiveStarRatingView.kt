/*
 * Five TextView stars are made at construction, and tapping one calls onStarClick with that star's
 * 1-based position. The rating isn't stored anywhere; the star colours are its only record, so
 * there is no getter. The listener hears only taps, never the initial zero.
 */
package com.caldano.gritty.ui.util.marianaviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import logging.Logger

/**
 * Five stars in a row. Tapping the n-th star fills the first n and reports a rating of n.
 */
class FiveStarRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnRatingChangeListener {
        fun onRatingChanged(rating: Float)
    }

    /**
     * Until a listener is set, taps still recolour the stars but report nothing.
     */
    private var listener: OnRatingChangeListener? = null

    private val stars = List(5) { index ->
        TextView(context).apply {
            text = "★"
            textSize = 36f
            setPadding(8, 0, 8, 0)
            contentDescription = "${index + 1} stars"
            setOnClickListener { onStarClick(index + 1) }
        }
    }

    init {
        Logger.constructed()
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        stars.forEach { addView(it) }
        showRating(0)
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener) {
        Logger.debug()
        this.listener = listener
    }

    private fun onStarClick(rating: Int) {
        Logger.verbose { "CLICK: star $rating" }
        showRating(rating)
        listener?.onRatingChanged(rating.toFloat())
    }

    private fun showRating(rating: Int) {
        Logger.debug { "rating=$rating" }
        // Example: rating 3 colours indices 0 to 2 FILLED and indices 3 and 4 EMPTY.
        stars.forEachIndexed { index, star -> star.setTextColor(if (index < rating) FILLED else EMPTY) }
    }

    private companion object {
        /**
         * The ARGB literal is a Long; toInt() keeps its 32 bits for setTextColor.
         */
        const val FILLED = 0xFFFFB300.toInt()
        const val EMPTY = 0xFF9E9E9E.toInt()
    }
}
