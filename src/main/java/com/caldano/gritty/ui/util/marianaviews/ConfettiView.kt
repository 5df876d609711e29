/*
 * A looping ValueAnimator drives the drawing: every update invalidates the view, and onDraw places
 * each piece from the animator's current fraction. start makes a fresh list of pieces and starts
 * the loop. stop and detaching both cancel the loop, and stop also empties the list.
 */
package com.caldano.gritty.ui.util.marianaviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.random.Random
import logging.Logger
import queue.EmptyEvent

/**
 * Confetti falling over the view while it runs: start sets it falling, stop clears it.
 */
class ConfettiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * x and y are fractions of width and height; speed, 1 or 2, is the number of view heights a
     * piece falls per loop.
     */
    private class Piece(val x: Float, val y: Float, val speed: Int, val color: Int)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var pieces = emptyList<Piece>()

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 4000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { invalidate() }
    }

    fun start(event: EmptyEvent) {
        Logger.debug { "event=$event" }
        // A second start replaces the 40 pieces rather than adding more; nextInt(1, 3) excludes 3.
        pieces = List(40) {
            Piece(Random.nextFloat(), Random.nextFloat(), Random.nextInt(1, 3), COLORS.random())
        }
        animator.start()
    }

    fun stop(event: EmptyEvent) {
        Logger.debug { "event=$event" }
        animator.cancel()
        pieces = emptyList()
        // One last redraw with the empty list wipes the dots.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A whole number of screen heights per loop, so each piece wraps round without a jump.
        val fraction = animator.animatedFraction
        val radius = 4 * resources.displayMetrics.density
        pieces.forEach { piece ->
            paint.color = piece.color
            // Example on a 1000 px tall view: y 0.8, speed 2 and fraction 0.25 give (0.8 + 0.5) %
            // 1 = 0.3, so the piece is drawn 300 px down.
            canvas.drawCircle(piece.x * width, (piece.y + fraction * piece.speed) % 1f * height, radius, paint)
        }
    }

    override fun onDetachedFromWindow() {
        Logger.debug()
        animator.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        val COLORS = listOf(0xFFFFD54F, 0xFFE91E63, 0xFF4FC3F7, 0xFF81C784).map { it.toInt() }
    }
}
