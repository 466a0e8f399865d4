/*
 * Builds a RippleDrawable around the wrapped drawable from the base builder. The ripple color
 * comes from an explicit ColorStateList if one is set, otherwise from a single color. The mask is
 * derived from the content's shape so the ripple stays inside it. Setters store values and return
 * the builder for chaining, and build() reads them all at once.
 */
package com.baijiayun.videoplayer.ui.utils.drawable

import android.annotation.TargetApi
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.util.StateSet
import androidx.annotation.ColorInt

class RippleDrawableBuilder : DrawableWrapperBuilder<RippleDrawableBuilder>() {
    /**
     * Default ripple color, used only when no colorStateList is given.
     */
    private var color = 0xFFBA68C8.toInt()
    private var colorStateList: ColorStateList? = null
    /**
     * Passed unchanged to setRadius on every build; -1 is the value used when radius() was never
     * called.
     */
    private var radius = -1


    fun color(@ColorInt color: Int): RippleDrawableBuilder {
        this.color = color
        return this
    }

    fun colorStateList(colorStateList: ColorStateList?): RippleDrawableBuilder {
        this.colorStateList = colorStateList
        return this
    }

    fun radius(radius: Int): RippleDrawableBuilder {
        this.radius = radius
        return this
    }


    /**
     * RippleDrawable exists only from Lollipop (API 21), so callers must guard older devices.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun build(): Drawable {
        // Throws if no drawable was set on the builder.
        val drawable = drawable!!
        // With no explicit list, a one-entry list keyed by WILD_CARD applies color in every state.
        val colorStateList = colorStateList ?: ColorStateList(arrayOf(StateSet.WILD_CARD),
                intArrayOf(color))
        // For a container such as a StateListDrawable, only the child showing now is used to shape
        // the mask.
        var maskDrawable: Drawable = (if (drawable is DrawableContainer) drawable.getCurrent() else drawable)!!
        // RippleDrawable uses only the mask's alpha, so shapes are copied and filled opaque black;
        // mutate() keeps that color change off the shared state of the visible content. If
        // constantState is null, the original shape is used as the mask unchanged.
        if (maskDrawable is ShapeDrawable) {
            val constantState = maskDrawable.constantState
            if (constantState != null) {
                val mutateDrawable = constantState.newDrawable().mutate() as ShapeDrawable
                maskDrawable = mutateDrawable
                mutateDrawable.paint.color = Color.BLACK
            }
        } else if (maskDrawable is GradientDrawable) {
            val constantState = maskDrawable.constantState
            if (constantState != null) {
                val mutateDrawable = constantState.newDrawable().mutate() as GradientDrawable
                maskDrawable = mutateDrawable
                mutateDrawable.setColor(Color.BLACK)
            }
        } else {
            // Any other type gets a full-bounds black mask, so the ripple covers the whole
            // rectangle.
            maskDrawable = ColorDrawable(Color.BLACK)
        }
        return RippleDrawable(colorStateList, drawable, maskDrawable).also {
            setRadius(it, radius)
            it.invalidateSelf()
        }
    }
}
