/*
 * Only logs its construction; @JvmOverloads adds the (Context) and (Context, AttributeSet)
 * constructors that layout inflation calls.
 */
package com.caldano.gritty.ui.util.marianaviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import logging.Logger

/**
 * The app's standard button.
 */
class MarianaButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(context, attrs) {

    init {
        Logger.constructed()
    }
}
