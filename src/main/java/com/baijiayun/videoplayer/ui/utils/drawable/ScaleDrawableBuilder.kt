/*
 * Wraps the base builder's drawable in a ScaleDrawable that shrinks it with its level, using a
 * gravity and per-axis scale factors. Setters store values, and build() creates the drawable and
 * sets its level.
 */
package com.baijiayun.videoplayer.ui.utils.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.ScaleDrawable
import android.view.Gravity

class ScaleDrawableBuilder : DrawableWrapperBuilder<ScaleDrawableBuilder>() {
    /**
     * The framework draws nothing at level 0, so the default of 10000 makes the drawable visible
     * at full size.
     */
    private var level = 10000
    /**
     * A factor of 0 means no shrinking on that axis. For example, scaleWidth 0.5 at level 5000
     * cuts the width by w*5000*0.5/10000, which is 25%.
     */
    private var scaleHeight = 0f
    private var scaleWidth = 0f
    private var scaleGravity = Gravity.CENTER

    fun level(level: Int): ScaleDrawableBuilder {
        this.level = level
        return this
    }

    fun scaleHeight(scaleHeight: Float): ScaleDrawableBuilder {
        this.scaleHeight = scaleHeight
        return this
    }

    fun scaleWidth(scaleWidth: Float): ScaleDrawableBuilder {
        this.scaleWidth = scaleWidth
        return this
    }

    fun scaleGravity(scaleGravity: Int): ScaleDrawableBuilder {
        this.scaleGravity = scaleGravity
        return this
    }


    override fun build(): Drawable {
        return ScaleDrawable(drawable, scaleGravity, scaleWidth, scaleHeight).apply {
            level = this@ScaleDrawableBuilder.level
        }
    }

}
