/*
 * Shows a week as seven rows, each with a day number and a weekday name, filled from a DaysOfWeek
 * value. Assigning daysOfWeek rebinds the layout, writes the texts, then styles each row. The
 * selected day gets a circular background and black text. Other days take the theme's default text
 * color and are dimmed when they lie before the present. onMeasure stretches the view to the full
 * display width.
 */
package com.caldano.gritty.ui.util

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.caldano.gritty.GrittyApplication
import com.caldano.gritty.repository.models.DaysOfWeek
import com.caldano.revolvecyclingmi.R
import databinding.DayListBinding
import logging.Logger
import theme.ThemePersistence

class DayListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        Logger.debug()
    }

    /**
     * The application is only queried when an unselected day is first styled, and the cast throws
     * if the application context is not a GrittyApplication.
     */
    private val themePersistence: ThemePersistence by lazy {
        (context.applicationContext as GrittyApplication).themePersistence()
    }

    /**
     * This is assigned only inside the daysOfWeek setter, which binds again on every assignment.
     */
    private lateinit var binding: DayListBinding

    var daysOfWeek: DaysOfWeek? = null
        set(value) {
            binding = DayListBinding.bind(this)
            // Entry i here matches entry i of days below, so both lists must keep the same
            // seven-day order for dayPairs[index] to style the right row.
            val dayPairs = listOf(
                Triple(binding.day1Row, binding.day1Number, binding.day1Name),
                Triple(binding.day2Row, binding.day2Number, binding.day2Name),
                Triple(binding.day3Row, binding.day3Number, binding.day3Name),
                Triple(binding.day4Row, binding.day4Number, binding.day4Name),
                Triple(binding.day5Row, binding.day5Number, binding.day5Name),
                Triple(binding.day6Row, binding.day6Number, binding.day6Name),
                Triple(binding.day7Row, binding.day7Number, binding.day7Name)
            )
            // A null value gives an empty list, so the styling loop is skipped: the texts below
            // are cleared, but backgrounds, colors and alpha keep what the previous value set.
            val days = value?.let {
                listOf(it.day1, it.day2, it.day3, it.day4, it.day5, it.day6, it.day7)
            }.orEmpty()

            binding.day1Number.text = value?.day1?.day
            binding.day2Number.text = value?.day2?.day
            binding.day3Number.text = value?.day3?.day
            binding.day4Number.text = value?.day4?.day
            binding.day5Number.text = value?.day5?.day
            binding.day6Number.text = value?.day6?.day
            binding.day7Number.text = value?.day7?.day
            binding.day1Name.text = value?.day1?.weekDay
            binding.day2Name.text = value?.day2?.weekDay
            binding.day3Name.text = value?.day3?.weekDay
            binding.day4Name.text = value?.day4?.weekDay
            binding.day5Name.text = value?.day5?.weekDay
            binding.day6Name.text = value?.day6?.weekDay
            binding.day7Name.text = value?.day7?.weekDay

            days.forEachIndexed { index, dayWeek ->
                val dayPair = dayPairs[index]
                val textColor: Int
                val fadeOut: Boolean
                // A selected day that lies before the present still gets full alpha, because
                // fadeOut is set to false on this branch.
                if (dayWeek.isSelected) {
                    dayPair.first.background = ContextCompat.getDrawable(context, R.drawable.circular_background)
                    textColor = Color.BLACK
                    fadeOut = false
                } else {
                    dayPair.first.background = null
                    fadeOut = dayWeek.beforePresent
                    textColor = themePersistence.getDefaultTextColor()
                }
                dayPair.second.setTextColor(textColor)
                dayPair.third.setTextColor(textColor)
                // Past days that are not selected are shown faded
                if (fadeOut) {
                    dayPair.second.alpha = .5f
                    dayPair.third.alpha = .5f
                } else {
                    dayPair.second.alpha = 1f
                    dayPair.third.alpha = 1f
                }
            }
            Logger.verbose { "daysOfWeek=$value" }
            field = value
        }

    override fun onMeasure(width: Int, height: Int) {
        Logger.info()
        // Width becomes exactly the display width whatever the parent offers. Height keeps the
        // offered size but is made EXACTLY, so an AT_MOST 300 spec measures exactly 300 px tall.
        val measuredHeight = View.MeasureSpec.getSize(height)
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(context.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY)
        )
    }
}
