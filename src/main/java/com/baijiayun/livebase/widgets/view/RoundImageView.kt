/*
 * Draws a filled disc behind the image content. The disc is as tall as the view and centred in it.
 * Its colour comes from the circle_background attribute, or is white when that attribute is
 * absent, and setCircleBackgroundColor can replace it at runtime. Every constructor ends in init,
 * which builds the paint and oval that onDraw reuses on each pass.
 */
package com.baijiayun.livebase.widgets.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.baijiayun.livebase.R

class RoundImageView : AppCompatImageView {

    /**
     * Fraction of a full turn the arc sweeps; at 1 it is 360 degrees, so the whole disc is drawn.
     */
    private val ratio = 1f

    private lateinit var mPaint: Paint


    private var width: Float = 0f

    private var height: Float = 0f

    private lateinit var oval: RectF

    @SuppressLint("CustomViewStyleable")
    private fun init(context: Context, attrs: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        // A resource id of 0 means the attribute was not given, which the colour choice below
        // turns into white.
        val background = typeArray.getResourceId(R.styleable.RoundImageView_circle_background, 0)
        typeArray.recycle()
        mPaint = Paint()
        mPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            strokeWidth = 4f
            color = if (background == 0) Color.WHITE else ContextCompat.getColor(context, background)
        }
        oval = RectF()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // the circle spans the view's full height, centered horizontally
        val radius = getHeight().toFloat() / 2
        val centerX = getWidth().toFloat() / 2
        val centerY = getHeight().toFloat() / 2

        // The size comes from height alone: a 100x60 view gives radius 30, centre (50,30) and oval
        // (20,0,80,60), while a view narrower than it is tall gets a disc wider than itself.
        oval.set(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius
        )
        // Starts at the top (-90 degrees) and, with FILL style, fills the swept region.
        canvas.drawArc(oval, -90f, 360 * ratio, false, mPaint)

        // Drawing the disc before super.onDraw keeps the image painted over it.
        super.onDraw(canvas)

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        this.width = this.measuredWidth.toFloat()
        this.height = this.measuredWidth.toFloat()
    }

    fun setCircleBackgroundColor(@ColorInt ac: Int) {
        // The new colour shows at the next onDraw.
        mPaint.color = ac
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * All constructors end here, so mPaint and oval exist before any draw.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

}
