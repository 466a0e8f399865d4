/*
 * Progress bar fixed to a 0 to 100 range whose onDraw writes the value as a percentage label
 * ending at the filled edge of the bar. Setting either colour string restyles the bar and redraws
 * it.
 */
package com.baijiayun.liveuibase.loading

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Horizontal progress bar of the loading page that writes its percentage beside the bar. Text and
 * bar colours are colour strings (#RRGGBB) from the room's settings; a bad string is ignored.
 */
class ProgressBarWithNumber @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        // 12sp is converted to pixels by the display's scaled density.
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    var descColor: String? = null
        set(value) {
            field = value
            parse(value)?.let { textPaint.color = it }
            invalidate()
        }

    var progressBarColor: String? = null
        set(value) {
            field = value
            // SRC_IN tints the whole progress drawable while keeping its alpha shape; a missing
            // drawable is skipped.
            parse(value)?.let { progressDrawable?.setColorFilter(it, PorterDuff.Mode.SRC_IN) }
            invalidate()
        }

    init {
        max = 100
    }

    private fun parse(color: String?): Int? = try {
        color?.let { Color.parseColor(it) }
    } catch (e: IllegalArgumentException) {
        null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = "$progress%"
        // The label's right edge sits at the filled edge. For example, width 400, progress 50 and
        // a 30-pixel label give x = 170. Near 0, the clamp keeps the label inside the view.
        val x = width * progress / 100f - textPaint.measureText(text)
        // Subtracting half of descent plus ascent centres the text vertically on height / 2.
        canvas.drawText(text, x.coerceAtLeast(0f), height / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }
}
