/*
 * A ViewPager whose swipe handling is off until setScanScroll(true) is called. While off, it
 * neither intercepts nor consumes touches, so they reach children and parents. setCurrentItem
 * still changes pages from code.
 */
package com.weldemex.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * @Description 过滤滚动事件的ViewPager
 */
public class ESNoViewPager extends ViewPager {

    /**
     * true可以滚动，false不可以滚动，默认false
     */
    public boolean scanScrollEnabled = false;


    public ESNoViewPager(@NonNull Context context) {
        super(context);
    }

    public ESNoViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, the short-circuit skips super entirely, so the pager does no drag
        // tracking for that gesture.
        return scanScrollEnabled &&
                super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false while disabled leaves the event to the views behind or around the pager.
        return scanScrollEnabled && super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }


    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }



    public void setScanScroll(boolean scanScrollEnabled) {
        this.scanScrollEnabled = scanScrollEnabled;
    }
}
