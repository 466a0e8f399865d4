/*
 * Draws a six-sector wheel, alternating the sector colour with white, labelling each sector and
 * covering the middle with a disc; startTurn animates the view's own rotation so the chosen
 * sector's middle ends at the top. isTurning refuses a new spin until the animation ends, the end
 * records result, and release cancels any spin and clears the flag.
 */
package com.baijiayun.liveuibase.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * The turntable: a wheel of six numbered sectors ("1" to "6") that spins a given number of turns
 * and stops with the chosen sector under the pointer at the top.
 */
class TurntableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Sector i covers 60 degrees starting i*60 degrees clockwise past twelve o'clock, both when
     * drawn and when startTurn aims at it.
     */
    private val labels = listOf("1", "2", "3", "4", "5", "6")
    private val sectorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = 16 * resources.displayMetrics.scaledDensity
    }
    private var sectorColor = Color.LTGRAY
    private var animator: ObjectAnimator? = null

    /** The sector last stopped on. */
    var result: String? = null
        private set

    var isTurning = false
        private set

    fun setSectorColor(color: Int) {
        sectorColor = color
        invalidate()
    }

    fun setCenterBottomColor(color: Int) {
        centerPaint.color = color
        invalidate()
    }

    /** Spins `rounds` full turns and stops on the sector labelled `select` (ignored if unknown). */
    fun startTurn(select: String, rounds: Int) {
        val index = labels.indexOf(select)
        if (index < 0 || isTurning) return
        val sweep = 360f / labels.size
        // Absolute end angle that puts the sector's middle at the top; for select "3" and rounds
        // 5: index 2, sweep 60, 1800 - 150 = 1650, which is 210 degrees clockwise and carries the
        // middle from 150 degrees round to 360.
        val target = rounds * 360f - (index * sweep + sweep / 2)
        isTurning = true
        // After this, rotation % 360 equals rotation, so the animation ends exactly at target
        // whatever angle the last spin left.
        rotation %= 360f
        animator = ObjectAnimator.ofFloat(this, View.ROTATION, rotation, rotation + target - rotation % 360f).apply {
            duration = 3000
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    isTurning = false
                    result = select
                }
            })
            start()
        }
    }

    fun release() {
        animator?.cancel()
        animator = null
        isTurning = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width, height).toFloat()
        if (size <= 0) return
        val rect = RectF((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        val sweep = 360f / labels.size
        labels.forEachIndexed { i, label ->
            sectorPaint.color = if (i % 2 == 0) sectorColor else Color.WHITE
            // drawArc counts from three o'clock, so -90 starts sector 0 at the top.
            canvas.drawArc(rect, i * sweep - 90, sweep, true, sectorPaint)
            val angle = Math.toRadians((i * sweep - 90 + sweep / 2).toDouble())
            val r = size / 3
            canvas.drawText(label, rect.centerX() + (r * Math.cos(angle)).toFloat(), rect.centerY() + (r * Math.sin(angle)).toFloat(), textPaint)
        }
        canvas.drawCircle(rect.centerX(), rect.centerY(), size / 8, centerPaint)
    }
}
