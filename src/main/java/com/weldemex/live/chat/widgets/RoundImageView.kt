/*
 * Paints a filled circle, black by default, behind the image. onDraw fits a square as tall as the
 * view, centred across its width, and fills it with mPaint before the image is drawn.
 * setCircleBackgroundColor only changes the paint colour, so the change shows from the next draw.
 */
package com.weldemex.live.chat.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView

class RoundImageView : AppCompatImageView {

    private var layoutWidth = 0f
    private var layoutHeight = 0f
    private lateinit var mPaint: Paint
    private lateinit var oval: RectF
    /**
     * At 1.0 the arc sweeps the full 360 degrees from the top, giving a complete disc.
     */
    private val progress = 1.0f

    @SuppressLint("CustomViewStyleable")
    private fun init(context: Context, attrs: AttributeSet?) {
        mPaint = Paint()
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true
        mPaint.strokeWidth = 4F
        mPaint.color = Color.BLACK
        oval = RectF()
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()
        val perHeight = height / 2
        val perWidth = width / 2
        // Builds a square with the view's height as its side, centred on the width: a 200x100 view
        // gives the oval (50, 0, 150, 100).
        oval[perWidth - perHeight, perHeight - perHeight, perWidth + perHeight] =
            perHeight + perHeight
        canvas.drawArc(oval, -90f, 360 * progress, false, mPaint)
        // The circle is painted first so the image lands on top of it.
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        layoutWidth = (measuredWidth).toFloat()
        layoutHeight = (measuredWidth).toFloat()
    }

    /**
     * Does not call invalidate, so the new colour appears on the next redraw.
     */
    fun setCircleBackgroundColor(@ColorInt color: Int) {
        mPaint.color = color
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(context, attrs)
    }

    constructor(context: Context) : this(context, null) {
        init(context, null)
    }
}
