package com.baijiayun.livebase.widgets.dialog.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the picture preview. A zoomed picture can raise an IllegalArgumentException from the
 * pointer handling; such a touch is dropped instead of crashing.
 */
public class PreviewViewpager extends ViewPager {
    public PreviewViewpager(Context context) {
        super(context);
    }

    public PreviewViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
