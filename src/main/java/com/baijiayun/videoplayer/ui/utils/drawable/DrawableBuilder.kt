/*
 * Each setter stores its value and returns the builder for chaining; build makes a new rectangle
 * drawable from the values. The defaults give a transparent fill with square corners.
 */
package com.baijiayun.videoplayer.ui.utils.drawable

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

/** Builds a plain shape drawable: one fill colour and rounded corners. */
class DrawableBuilder {
    @ColorInt
    private var solidColor = Color.TRANSPARENT
    private var cornerRadius = 0

    fun solidColor(@ColorInt color: Int): DrawableBuilder {
        solidColor = color
        return this
    }

    fun cornerRadius(radius: Int): DrawableBuilder {
        cornerRadius = radius
        return this
    }

    fun build(): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(solidColor)
            // Inside apply, a bare cornerRadius means the drawable's property, so the label picks
            // the builder's stored radius.
            cornerRadius = this@DrawableBuilder.cornerRadius.toFloat()
        }
    }
}
