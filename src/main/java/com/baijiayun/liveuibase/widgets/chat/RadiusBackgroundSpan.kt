/*
 * Draws the spanned text on a rounded rectangle filled with mColor, with the text inset by the
 * radius on the left. draw sizes the rectangle from the width that getSize stored in mSize, so
 * getSize must run before draw. The rectangle reaches 6 px beyond the font's ascent and descent.
 */
package com.baijiayun.liveuibase.widgets.chat

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

class RadiusBackgroundSpan : ReplacementSpan {

    private var mColor: Int = 0
    private var mTextColor: Int = 0
    private var mSize: Int = 0
    private var mRadius: Int = 0

    constructor(color: Int, textColor: Int, radius: Int) {
        mColor = color
        mTextColor = textColor
        mRadius = radius
    }

    /**
     * mTextColor stays 0 here, so draw paints the text in the paint's own color.
     */
    constructor(color: Int, radius: Int) {
        mColor = color
        mRadius = radius
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // text width plus the corner radius as padding on both sides
        mSize = paint.measureText(text, start, end).toInt() + 2 * mRadius
        return mSize
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // Kept so that the text can use the caller's color when no text color was given.
        val mColorBackUp = paint.color

        paint.color = this.mColor
        paint.isAntiAlias = true
        // ascent() is negative; with a baseline y of 50, ascent -20 and descent 5, the box spans
        // from 24 to 61.
        val rect = RectF(x, y + paint.ascent() - 6, x + mSize, y + paint.descent() + 6)
        canvas.drawRoundRect(rect, mRadius.toFloat(), mRadius.toFloat(), paint)

        if (mTextColor == 0) {
            paint.color = mColorBackUp
        } else {
            paint.color = this.mTextColor
        }
        canvas.drawText(text, start, end, x + mRadius, y.toFloat(), paint)
    }
}
