/*
 * Wraps another drawable and draws it shifted vertically on the canvas. Both intrinsic sizes
 * report sizeLength, so sizeLength must be set before either is queried, or the !! throws.
 */
package com.baijiayun.liveuibase.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.baijiayun.bjyutils.kt.getDp

class GravityCompoundDrawable(val drawable: Drawable) : Drawable() {

    var context: Context? = null
    var sizeLength: Int? = null

    override fun draw(canvas: Canvas) {
        //系数越大，偏移越大
        val factor: Float = 1 / 3F
        // Example: with a canvas height of 100 and sizeLength 30, translateY = 50 - (15 - 5) = 40,
        // so the content moves up 40px and then back down 6dp; a larger factor shrinks the bracket
        // and raises the shift.
        val translateY: Float = canvas.height / 2F - (intrinsicHeight / 2F - intrinsicHeight / 2F * factor)
        // save and restore keep the translation from leaking into whatever draws on this canvas
        // afterwards.
        canvas.save()

        canvas.translate(0f, -translateY + getDp(6).toFloat())
        drawable.draw(canvas)

        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = sizeLength!!
    override fun getIntrinsicHeight(): Int = sizeLength!!


}
