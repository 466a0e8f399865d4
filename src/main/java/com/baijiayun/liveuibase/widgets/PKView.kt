/*
 * Draws a horizontal two-sided vote bar. A left gradient segment and a right gradient segment
 * share an edge that moves with the share of left votes, and each side's formatted count is
 * written over its own end. setPKData turns the counts into bar bounds, shaders and clip
 * rectangles, then invalidates. onSizeChanged stores the size and calls setPKData again, so
 * geometry worked out while the width was still 0 is rebuilt. onDraw only paints what setPKData
 * prepared, and it draws nothing until both dimensions are above zero.
 */
package com.baijiayun.liveuibase.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.liveuibase.R

class PKView : View {
    private lateinit var paint: Paint
    private lateinit var textPaint: TextPaint
    private var mWidth = 0
    private var mHeight = 0
    /**
     * -1 means no counts have been set yet; a resize before any setPKData call passes -1 and -1,
     * which falls into the even split.
     */
    private var leftVoteCount = -1
    private var rightVoteCount = -1
    private var leftRect = RectF()
    private var rightRect = RectF()
    private var leftClipRectF = RectF()
    private var rightClipRectF = RectF()
    /**
     * Width each side keeps for its count label; it also limits how wide that label may be drawn.
     */
    private val textWidth = getDp(45)
    private val textMargin = getDp(8f)
    /**
     * Serves both as the corner radius and as how far each bar reaches past the seam.
     */
    private val radiusCorner = getDp(4F)
    private var leftShader: LinearGradient? = null
    private var rightShader: LinearGradient? = null
    private var leftCountText = ""
    private var rightCountText = ""

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int):
            super(context, attrs, defStyleAttr, defStyleRes)

    init {
        init()
    }

    private fun init(){
        paint = Paint().also {
            it.isAntiAlias = true
        }
        textPaint = TextPaint().apply {
            color = Color.WHITE
        }.also {
            it.textSize = getDp(14f)
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(mWidth >0 && mHeight>0) {
            // Each bar is drawn with the shared paint under its own clip, so the rounded corners
            // that reach past the seam are cut off and only the outer corners stay round.
            leftShader?.also {
                paint.shader = leftShader
                canvas.save()
                canvas.clipRect(leftClipRectF)
                canvas.drawRoundRect(leftRect, radiusCorner, radiusCorner, paint)
                canvas.restore()
            }
            rightShader?.also {
                paint.shader = rightShader
                canvas.save()
                canvas.clipRect(rightClipRectF)
                canvas.drawRoundRect(rightRect, radiusCorner, radiusCorner, paint)
                canvas.restore()
            }
            //计算baseline
            val baseline = leftRect.centerY() - (textPaint.fontMetrics.bottom - textPaint.fontMetrics.top) / 2 - textPaint.fontMetrics.top

            // A label wider than the label box minus the margin is shortened with an ellipsis at
            // its end; the left label starts textMargin from the left edge.
            val leftWidth: Float = textPaint.measureText(leftCountText)
            if (leftWidth > textWidth - textMargin) {
                val leftText = TextUtils.ellipsize(leftCountText, textPaint, textWidth - textMargin, TextUtils.TruncateAt.END).toString()
                canvas.drawText(leftText, textMargin, baseline, textPaint)
            } else {
                canvas.drawText(leftCountText, textMargin, baseline, textPaint)
            }


            val rightWidth: Float = textPaint.measureText(rightCountText)
            if (rightWidth > textWidth - textMargin) {
                val rightText = TextUtils.ellipsize(rightCountText, textPaint, textWidth - textMargin, TextUtils.TruncateAt.END).toString()
                // The right label is placed by its measured width, so it ends textMargin before
                // the right edge.
                canvas.drawText(rightText, mWidth - textMargin - textPaint.measureText(rightText), baseline, textPaint)
            } else {
                canvas.drawText(rightCountText, mWidth - textMargin - rightWidth, baseline, textPaint)
            }


        }

    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)
        mWidth = width
        mHeight = height
        leftRect.also {
            it.left = 0f
            it.top = 0f
            it.bottom = height.toFloat()
        }
        rightRect.also {
            it.top = 0f
            it.bottom = height.toFloat()
        }
        // Data set before layout used mWidth 0, so it is worked out again with the real width.
        // Counts above zero are redone as well.
        if(mWidth > 0) {
            setPKData(leftVoteCount, rightVoteCount)
        }
    }


    /**
     * Worked example with textWidth 90 px and mWidth 500: counts 0 and 0 give middleWidth 160 and
     * a seam at 250, the midpoint; counts 3 and 1 give 0.75 * 320 = 240 and a seam at 330; counts
     * 0 and 5 clamp to 90 and a seam at 180; counts 5 and 0 give 320 and a seam at 410, so the
     * right bar keeps 90.
     */
    fun setPKData(leftVoteCount: Int, rightVoteCount: Int) {
        leftCountText = context.getString(R.string.bjy_base_pk_vote_count, leftVoteCount)
        rightCountText = context.getString(R.string.bjy_base_pk_vote_count, rightVoteCount)
        this.leftVoteCount = leftVoteCount
        this.rightVoteCount = rightVoteCount
        val middleWidth: Int = if (leftVoteCount <= 0 && rightVoteCount <= 0) {
            (mWidth / 2 - textWidth);
        } else {
            var percent = leftVoteCount * 1f / (leftVoteCount + rightVoteCount)
            var width = (percent * (mWidth - textWidth * 2)).toInt()
            // Keeps the seam at least 2 * textWidth from the left edge, while the scaled range
            // mWidth - 2 * textWidth keeps it at least textWidth from the right edge.
            if (width < textWidth) {
                width = textWidth
            }
            width
        }
        leftRect.right = (middleWidth + textWidth).toFloat()
        rightRect.left = leftRect.right
        rightRect.right = mWidth.toFloat()
        // Both gradients are rebuilt on each call because their endpoints follow the new bar
        // bounds.
        leftShader = LinearGradient(leftRect.left, leftRect.top, leftRect.right, leftRect.bottom
                , Color.parseColor("#FFAE38F6"), Color.parseColor("#FF1e5eff"),  Shader.TileMode.CLAMP)
        rightShader = LinearGradient(rightRect.left, rightRect.top, rightRect.right, rightRect.bottom,
                Color.parseColor("#FFF7CA63"), Color.parseColor("#FFEA4874"),  Shader.TileMode.CLAMP)
        // The clip rectangles take the bounds before the overlap is added below, so they end
        // exactly at the seam.
        leftClipRectF.set(leftRect.left, leftRect.top, leftRect.right, leftRect.bottom)
        rightClipRectF.set(rightRect.left, rightRect.top, rightRect.right, rightRect.bottom)
        // Each rounded rect is pushed radiusCorner past the seam; together with the clips, this
        // leaves a straight seam instead of two rounded inner corners.
        leftRect.right += radiusCorner
        rightRect.left -= radiusCorner
        invalidate()
    }


}
