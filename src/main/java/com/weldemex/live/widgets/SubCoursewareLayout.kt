package com.weldemex.live.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.convert.ConvertUtils

/**
 * The small window of a room screen: it holds whichever of the courseware and the speaker is not
 * in the main area. A double tap asks the screen to swap the two. Portrait lays it out under the
 * main area at full width; landscape makes it a small window of 160x90 dp floating over it.
 */
class SubCoursewareLayout : FrameLayout {

    private var doubleClickListener: (() -> Unit)? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onDoubleTap(e: MotionEvent): Boolean {
            doubleClickListener?.invoke()
            return true
        }
    })

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setSubView(view: View) {
        removeAllViews()
        addView(ConvertUtils.detachFromParent(view), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setDoubleClickListener(listener: (() -> Unit)?) {
        doubleClickListener = listener
    }

    fun toPortrait() {
        val lp = layoutParams ?: return
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ConvertUtils.dp2px(PORTRAIT_HEIGHT_DP)
        layoutParams = lp
    }

    fun toLandscape() {
        val lp = layoutParams ?: return
        lp.width = ConvertUtils.dp2px(LANDSCAPE_WIDTH_DP)
        lp.height = ConvertUtils.dp2px(LANDSCAPE_HEIGHT_DP)
        layoutParams = lp
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)
        return false
    }

    private companion object {
        const val PORTRAIT_HEIGHT_DP = 120
        const val LANDSCAPE_WIDTH_DP = 160
        const val LANDSCAPE_HEIGHT_DP = 90
    }
}
