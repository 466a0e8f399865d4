/*
 * A ConstraintLayout that follows the finger, kept inside either the screen or, when the
 * BJYUserParentContainer attribute is true, its parent's measured size. Screen bounds come from
 * display metrics, minus the status bar in portrait, and are re-read on configuration change;
 * ACTION_DOWN swaps in the parent size when that attribute is set. Dragging runs entirely in
 * onInterceptTouchEvent: each move clamps the shifted frame, lays it out and copies it into
 * margins. After a drag, ACTION_UP is intercepted so children do not see the release.
 */
package com.baijiayun.liveuibase.widgets.toolbar

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.baijiayun.liveuibase.R
import kotlin.math.abs
import kotlin.math.max

/**
 * 可拖动的 ConstraintLayout
 */
class DragConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    //手指按下的X,Y
    private var lastX = 0
    private var lastY = 0

    //x,y的偏移量
    private var dx = 0
    private var dy = 0

    //是否移动
    private var hasMove: Boolean = false
    /**
     * 屏幕宽度
     */
    private var screenWidth: Int = 0
    /**
     * 屏幕高度
     */
    private var screenHeight: Int = 0
    /**
     * 拖动区域，默认屏幕
     */
    private var useParentContainer: Boolean = false
    /**
     * 状态栏高度
     */
    private var statusBarHeight: Int = 0
    /**
     * Pixel distance a move must exceed on either axis before dragging starts.
     */
    private val threshold: Int = 50

    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(it
                    , R.styleable.BJYDragLayout)
            useParentContainer = a.getBoolean(R.styleable.BJYDragLayout_BJYUserParentContainer, false)
            a.recycle()
        }
        initScreenParam(context)
    }

    private fun checkNeedLayout(oldLeft:Int,newLeft:Int,oldTop:Int,newTop:Int):Boolean{
        // Once hasMove is set, every later move is applied; before that, a move of 30 px across
        // and 60 px down passes because 60 exceeds 50.
        return max(abs(oldLeft - newLeft),abs(oldTop - newTop)) > threshold || hasMove
    }

    private fun initScreenParam(context: Context) {
        val dm = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(dm)
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels
        //获得状态栏高度
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        if(context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT){
            // For example, heightPixels 2000 with an 80 px status bar gives a drag height of 1920.
            screenHeight -= statusBarHeight
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        initScreenParam(context)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        //获取到手指处的横坐标和纵坐标
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                hasMove = false
                lastX = ev.rawX.toInt()
                lastY = ev.rawY.toInt()
                if(useParentContainer && parent is ViewGroup) {
                    val parent = parent as ViewGroup
                    screenWidth = parent.measuredWidth
                    screenHeight = parent.measuredHeight
                }
            }
            MotionEvent.ACTION_MOVE -> {
                //计算手指移动了多少
                dx = ev.rawX.toInt() - lastX
                dy = ev.rawY.toInt() - lastY
                // The candidate frame is the current bounds shifted by the finger delta since the
                // last applied move.
                var left = left + dx
                var top = top + dy
                var right = right + dx
                var bottom = bottom + dy
                if (left < 0) {
                    left = 0
                    right = left + width
                }
                // Example: width 200, screenWidth 1080, shifted left 950 gives right 1150, clamped
                // to 1080 with left 880.
                if (right > screenWidth) {
                    right = screenWidth
                    left = right - width
                }
                if (top < 0) {
                    top = 0
                    bottom = top + height
                }
                if (bottom > screenHeight) {
                    bottom = screenHeight
                    top = bottom - height
                }
                // this.left and this.top are the old bounds; the local left and top are the
                // clamped new ones.
                if(checkNeedLayout(this.left,left,this.top,top)) {
                    layout(left, top, right, bottom)
                    if (layoutParams is MarginLayoutParams){
                        val params = layoutParams as MarginLayoutParams
                        params.leftMargin = left
                        params.topMargin = top
                        // Right and bottom margins are measured from the bound edges so later
                        // layout passes keep the dragged position.
                        params.rightMargin = screenWidth - right
                        params.bottomMargin = screenHeight - bottom
                    }
                    // The anchor moves only when a move is applied, so small deltas keep adding up
                    // from the press point until they pass the threshold.
                    lastX = ev.rawX.toInt()
                    lastY = ev.rawY.toInt()
                    hasMove = true
                }
            }
            MotionEvent.ACTION_UP->{
                // True after a drag takes the release away from children, so a drag does not also
                // count as a click.
                return hasMove
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
