/*
 * ViewPager whose swiping can be switched off through canScroll. When it is false, both touch
 * handlers return false, so touches are left to other views. Exceptions from ViewPager's own touch
 * handling are printed and treated as unhandled.
 */
package com.baijiayun.liveuibase.viewmodel

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {

    /**
     * Setting this to false blocks user swipes only.
     */
    var canScroll = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        try {
            return canScroll && super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        try {
            return canScroll && super.onTouchEvent(event)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
