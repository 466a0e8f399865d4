/*
 * Draws a seek bar that shows its current progress number in bold above the thumb. When the bar is
 * disabled, measuring and drawing fall back to the superclass. When it is enabled, onMeasure and
 * onDraw first refresh progressText and textRect from the shared paint. The track and the thumb
 * are placed below a band that is textRect's height. drawText centers the number on the thumb
 * bounds that drawThumb has just set, so the track, thumb and text must be drawn in that order.
 * The text size is kept at 30 px or more.
 */
package com.baijiayun.liveuibase.widgets.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.liveuibase.R

class IndicatorSeekBar : AppCompatSeekBar{

    private var minWidthF: Float = 0f
    /**
     * This is the cap on track height, used both for measuring and for drawing.
     */
    var maxHeightF: Float = 0f
    var minHeightF: Float = 0f

    private var maxWidthF: Float = 0f

    private var minTextSizePx = 30.0F
    private var maxTextSizePx = 100.0F

    private var progressText = "0"

    private val textRect = Rect()

    /**
     * The paint takes textSizePx when it is first used, which is after init has set it.
     */
    private val paint by lazy {
        val textPaint = Paint()
        textPaint.color = ContextCompat.getColor(context, R.color.bjy_live_product_blue)
        textPaint.textSize = textSizePx
        textPaint.isFakeBoldText = true
        textPaint.isAntiAlias = true
        return@lazy textPaint
    }

    internal var textSizePx = minTextSizePx

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun drawText(canvas: Canvas?) {
        canvas?.apply {
            save()
            val thumb = thumb
            val centerX = thumb.bounds.centerX()
            // textRect holds the bounds of the progress text, measured in onDraw.
            val halfWidth = textRect.width() / 2
            textRect.left = (centerX - halfWidth)
            textRect.right = (centerX + halfWidth)
            // The upper limit is 4/7 of the thumb width; a 42 px thumb gives 24 px. That is below
            // the 30 px minimum, so the text stays at 30 px.
            maxTextSizePx = thumb.bounds.width() / 7F * 4
            paint.textSize = minTextSizePx.coerceAtLeast(paint.textSize.coerceAtMost(maxTextSizePx))
            // Using the text height as the baseline puts the text inside the top band.
            drawText(progressText, 1F * textRect.left, 1F * textRect.height(), paint)
            restore()
        }
    }

    private fun drawThumb(canvas: Canvas?) {
        canvas?.apply {
            save()
            val thumb = thumb
            // The track height is maxHeightF, limited by the content height left over after the
            // text band.
            val offsetH = maxHeightF.toInt().coerceAtMost(canvas.height - paddingTop - paddingBottom - textRect.height())
            // When the thumb is shorter than the track, it is centered on it. For example, a track
            // of 48, a thumb of 24 and text of 20 place the thumb's top at 32.
            val offsetZ = if (thumb.intrinsicHeight > offsetH) textRect.height() else (offsetH - thumb.intrinsicHeight) / 2 + textRect.height()
            // Slides from paddingLeft at progress 0 to width minus paddingRight minus thumb width
            // at max, so the thumb never leaves the canvas; e.g. progress 50 of 100, width 400 less
            // horizontal padding, thumb 40 gives 180 + paddingLeft. max must not be 0.
            val thumbOffsetX = 1F * progress / max * (canvas.width - paddingLeft - paddingRight) + paddingLeft + 0 - 1F * progress / max * thumb.intrinsicWidth
            thumb.setBounds(thumbOffsetX.toInt(),
                offsetZ,
                (thumbOffsetX + thumb.intrinsicWidth).toInt(), offsetZ + thumb.intrinsicHeight)
            thumb.draw(canvas)
            restore()
        }
    }

    private fun drawTrack(canvas: Canvas?) {
        canvas?.apply {
            save()
            // Falls back to the indeterminate drawable when there is no progress drawable.
            val progressDrawable = progressDrawable ?: indeterminateDrawable
            val thumb = thumb
            val offsetH = maxHeightF.toInt().coerceAtMost(canvas.height - paddingTop - paddingBottom - textRect.height())
            // When the thumb is taller than the track, the track moves down by half the
            // difference. With a thumb of 60, a track of 48 and text of 20, the top is 26, so both
            // centers sit at 50.
            val top = if (thumb.intrinsicHeight > offsetH) textRect.height() + (thumb.intrinsicHeight - offsetH) / 2 else textRect.height()
            // The track runs from the thumb's center at progress 0 to its center at max.
            val left = paddingLeft + 0 + thumb.intrinsicWidth / 2
            progressDrawable.setBounds(left, top, canvas.width - paddingLeft - paddingRight - 0 - thumb.intrinsicWidth + left, top + offsetH)
            progressDrawable.draw(canvas)
            restore()
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar)
        // When the attributes are absent, the defaults are 24 and 48 px.
        minWidthF = 1F * array.getDimensionPixelSize(R.styleable.IndicatorSeekBar_android_minWidth, 24)
        maxWidthF = 1F * array.getDimensionPixelSize(R.styleable.IndicatorSeekBar_android_maxWidth, 48)
        minHeightF = 1F * array.getDimensionPixelSize(R.styleable.IndicatorSeekBar_android_minHeight, 24)
        maxHeightF = 1F * array.getDimensionPixelSize(R.styleable.IndicatorSeekBar_android_maxHeight, 48)
        // The text size is kept between 30 and 100 px, and defaults to 30 px.
        textSizePx = minTextSizePx.coerceAtLeast(maxTextSizePx.coerceAtMost(array.getDimension(R.styleable.IndicatorSeekBar_progress_text_size, 30F)))
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (!isEnabled) {
            super.onDraw(canvas)
        } else {
            progressText = progress.toString()
            paint.getTextBounds(progressText, 0, progressText.length, textRect)
            drawTrack(canvas)
            drawThumb(canvas)
            drawText(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!isEnabled) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            val d: Drawable? = progressDrawable ?: indeterminateDrawable
            val thumb: Drawable? = thumb
            val thumbHeight = if (thumb == null) 0 else thumb.intrinsicHeight
            var dw = 0
            var dh = 0
            d?.also {
                // Width uses the width limits.
                dw = maxWidthF.coerceAtMost(d.intrinsicWidth * 1F).coerceAtLeast(minWidthF).toInt()
                // The height is the larger of the thumb height and the drawable height clamped to
                // the height limits; minHeightF wins over maxHeightF.
                dh = thumbHeight.coerceAtLeast(maxHeightF.coerceAtMost(d.intrinsicHeight * 1F).coerceAtLeast(minHeightF).toInt())
            }
            val w = dw + paddingLeft + paddingRight
            val h = dh + paddingTop + paddingBottom
            // the progress text is drawn above the track, so its height is added
            progressText = progress.toString()
            paint.getTextBounds(progressText, 0, progressText.length, textRect)
            setMeasuredDimension(View.resolveSizeAndState(w, widthMeasureSpec, 0),
                View.resolveSizeAndState(h + textRect.height(), heightMeasureSpec, 0))
        }
    }

    fun setTextSize(textSize: Float) {
        // Before the first draw the thumb bounds are empty, so the upper limit is 0 and any size
        // becomes 30 px.
        maxTextSizePx = thumb.bounds.width() / 7F * 4
        textSizePx = minTextSizePx.coerceAtLeast(maxTextSizePx.coerceAtMost(DisplayUtils.sp2px(context, textSize) * 1F))
        paint.textSize = textSizePx
        // The text height changes the measured height, so a new layout is needed.
        requestLayout()
    }
}
