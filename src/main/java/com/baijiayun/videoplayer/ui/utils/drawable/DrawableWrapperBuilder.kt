package com.baijiayun.videoplayer.ui.utils.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.RotateDrawable
import android.os.Build

/**
 * Base of the builders that wrap one drawable in another (ripple, rotate, scale): holds the wrapped
 * drawable and sets the wrapper's properties where the platform has a setter for them.
 */
@Suppress("UNCHECKED_CAST")
abstract class DrawableWrapperBuilder<T : DrawableWrapperBuilder<T>> {
    protected var drawable: Drawable? = null

    fun drawable(drawable: Drawable?): T {
        this.drawable = drawable
        return this as T
    }

    abstract fun build(): Drawable

    protected fun setDrawable(wrapper: Drawable, drawable: Drawable) {
        if (wrapper is DrawableWrapper && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            wrapper.drawable = drawable
        }
    }

    protected fun setPivotX(drawable: RotateDrawable, pivotX: Float) {
        drawable.pivotX = pivotX
    }

    protected fun setPivotY(drawable: RotateDrawable, pivotY: Float) {
        drawable.pivotY = pivotY
    }

    protected fun setFromDegrees(drawable: RotateDrawable, fromDegrees: Float) {
        drawable.fromDegrees = fromDegrees
    }

    protected fun setToDegrees(drawable: RotateDrawable, toDegrees: Float) {
        drawable.toDegrees = toDegrees
    }

    /** A negative radius keeps the ripple's own (it then covers the whole drawable). */
    protected fun setRadius(drawable: RippleDrawable, radius: Int) {
        if (radius >= 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            drawable.radius = radius
        }
    }
}
