/*
 * Wraps the base builder's drawable in a RotateDrawable, rotating about a pivot between two
 * angles. Defaults give one full turn, 0 to 360 degrees, about the pivot values 0.5 and 0.5.
 * Setters only store values, and build() applies them.
 */
package com.baijiayun.videoplayer.ui.utils.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.RotateDrawable

class RotateDrawableBuilder : DrawableWrapperBuilder<RotateDrawableBuilder>() {
    private var fromDegrees = 0f
    private var pivotX = 0.5f
    private var pivotY = 0.5f
    private var toDegrees = 360f

    fun fromDegrees(fromDegrees: Float): RotateDrawableBuilder {
        this.fromDegrees = fromDegrees
        return this
    }

    fun pivotX(pivotX: Float): RotateDrawableBuilder {
        this.pivotX = pivotX
        return this
    }

    fun pivotY(pivotY: Float): RotateDrawableBuilder {
        this.pivotY = pivotY
        return this
    }

    fun toDegrees(toDegrees: Float): RotateDrawableBuilder {
        this.toDegrees = toDegrees
        return this
    }

    /**
     * The framework maps the RotateDrawable's level onto the angle range between fromDegrees and
     * toDegrees.
     */
    override fun build(): Drawable {
        val rotateDrawable = RotateDrawable()
        // With no drawable set, an empty RotateDrawable is returned, and the pivot and angle
        // settings are not applied.
        drawable?.let {
            setDrawable(rotateDrawable, it)
            setPivotX(rotateDrawable, pivotX)
            setPivotY(rotateDrawable, pivotY)
            setFromDegrees(rotateDrawable, fromDegrees)
            setToDegrees(rotateDrawable, toDegrees)
        }
        return rotateDrawable
    }

}
