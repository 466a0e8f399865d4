/*
 * Makes the pager's height follow the measured height of the current page, on top of the touch
 * filtering from ESNoViewPager. Callers register page views with addPageView. selectPage records
 * the position and writes the last measured height into the layout params. onMeasure measures the
 * view for currentPosition with unbounded height, stores the result in pageHeight and hands it to
 * the parent as an exact height.
 */
package com.weldemex.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * @Description 子控件高度不一样的ViewPager
 */
public class ESAutoHeightViewPager extends ESNoViewPager {

    /**
     * Keyed by page index. The size checks compare the number of entries with a position, so
     * indices are expected to run from zero with no gaps.
     */
    public HashMap<Integer, View> pageViews = new LinkedHashMap<>();
    public int pageHeight = 0;
    public int currentPosition;


    public ESAutoHeightViewPager(@NonNull Context context) {
        super(context);
    }

    public ESAutoHeightViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void selectPage(int position) {
        currentPosition = position;
        if (pageViews.size() > position) {
            // The cast means the pager is expected to sit in a LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.getLayoutParams();
            if (lp == null) {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pageHeight);
            } else {
                lp.height = pageHeight;
            }
            this.setLayoutParams(lp);
        }
    }

    public void addPageView(View view, int index) {
        pageViews.put(index, view);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //以当前页面View的高度作为ViewPager的高度，页面未添加时沿用上次的高度
        if (pageViews.size() > currentPosition) {
            View view = pageViews.get(currentPosition);
            // UNSPECIFIED lets the page report its full content height. For example, a page with
            // 800px of content inside a 500px pager still yields 800.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pageHeight = view.getMeasuredHeight();
        }
        //设置最终高度
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY));
    }
}
