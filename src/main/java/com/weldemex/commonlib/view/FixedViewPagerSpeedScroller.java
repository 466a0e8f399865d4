/*
 * A Scroller that ignores the duration passed to startScroll and always uses its own duration
 * field. That is 1500 ms unless setDuration changes it. attachTo puts it into a ViewPager's
 * private mScroller field by reflection. A failure there is only printed, and the pager keeps its
 * default scroller.
 */
package com.weldemex.commonlib.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedViewPagerSpeedScroller
        extends Scroller {
    // 滑动时长，数值越大,滑动的速度越慢
    public int duration = 1500;



    public FixedViewPagerSpeedScroller(Context context) {
        super(context);
    }

    public FixedViewPagerSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setDuration(int time) {
        duration = time;
    }

    /** Puts this scroller in place of the pager's own one (its private mScroller). */
    public void attachTo(androidx.viewpager.widget.ViewPager viewPager) {
        try {
            java.lang.reflect.Field scroller = androidx.viewpager.widget.ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Routed through the five-argument form, which is where the stored duration is applied.
        startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is dropped. For example, a pager asking for 600 ms still scrolls
        // for the stored value.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
