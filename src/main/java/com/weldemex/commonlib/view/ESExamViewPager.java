/*
 * Makes page changes animate for a fixed 300 ms with ViewPagerInterpolator. Both constructors call
 * replaceScroller. It sets the pager's private mScroller field by reflection to a
 * FixedViewPagerSpeedScroller. If the field cannot be found or set, the exception is printed and
 * the default scroller stays in place.
 */
package com.weldemex.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import anim.ViewPagerInterpolator;

/**
 * @Description 固定翻页速度的ViewPager
 */
public class ESExamViewPager extends ViewPager {

    public ESExamViewPager(@NonNull Context context) {
        super(context);
        replaceScroller();
    }

    public ESExamViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        replaceScroller();
    }


    public final void replaceScroller() {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            FixedViewPagerSpeedScroller fixedScroller = new FixedViewPagerSpeedScroller(this.getContext(), new ViewPagerInterpolator());
            fixedScroller.setDuration(300);
            scroller.setAccessible(true);
            scroller.set(this, fixedScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
