/*
 * A ViewPager that asks its parent not to intercept for every touch event except an up, so an
 * enclosing scrolling view does not take over gestures on the pager. The request is repeated in
 * dispatch, intercept and touch handling. An IllegalArgumentException from the pager's own
 * intercept logic is caught and treated as not intercepting.
 */
package com.weldemex.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

/**
 *  触摸的时候不让父控件截取事件
 */

public class HackyViewPager extends ViewPager {

    public View.OnClickListener clickListener;
    public int scrollMode = 1;
    public HackyViewPager(Context context) {
        super(context);
    }


    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        // Up does not renew the request. The framework clears the disallow flag when a gesture
        // ends.
        if (ev.getAction() != MotionEvent.ACTION_UP && parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        if (ev.getAction() != MotionEvent.ACTION_UP && parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        try {
            // An IllegalArgumentException from the base intercept is caught and printed, and the
            // method then returns false.
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev){
        ViewParent parent = getParent();
        if (ev.getAction() != MotionEvent.ACTION_UP && parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        // Only stores the listener and does not pass it to super, so this call does not make the
        // view clickable.
        this.clickListener = clickListener;
    }

}
