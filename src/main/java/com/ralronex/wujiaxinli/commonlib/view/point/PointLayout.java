/*
 * Draws a row of page dots for a ViewPager. The normal and selected drawables are read once from
 * the PointLayout styleable attributes when the view is built. addPointImages replaces the dots
 * and then calls refresh, which marks the pager's current item. Call setViewPaper before
 * addPointImages so that the first refresh reads the pager's position. Nothing here listens to the
 * pager, so the caller must call refresh again on each page change.
 */
package com.ralronex.wujiaxinli.commonlib.view.point;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.ralronex.wujiaxinli.R;

/**
 * A row of page dots for a ViewPager: one dot per page, the current page's dot drawn with the
 * selected drawable.
 */
public class PointLayout extends LinearLayout {

    private ViewPager viewPager;
    private Drawable normal;
    private Drawable selected;

    public PointLayout(Context context) {
        this(context, null);
    }

    public PointLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The styled attributes are read into the fields and the TypedArray is recycled at once.
        // Either drawable is null if its attribute is missing.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PointLayout);
        normal = a.getDrawable(R.styleable.PointLayout_pointNormalDrawable);
        selected = a.getDrawable(R.styleable.PointLayout_pointSelDrawable);
        a.recycle();
    }

    public void setViewPaper(ViewPager pager) {
        viewPager = pager;
    }

    /** Adds one dot per page. */
    public void addPointImages(int count) {
        removeAllViews();
        // The 4dp side margin is converted to pixels. At density 2 this is 8px on each side, which
        // leaves 16px between neighbouring dots.
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, 0, margin, 0);
            addView(dot, lp);
        }
        refresh();
    }

    /** Marks the dot of the pager's current page. */
    public void refresh() {
        // With no pager set, dot 0 is marked. An index past the last dot marks none.
        int current = viewPager == null ? 0 : viewPager.getCurrentItem();
        for (int i = 0; i < getChildCount(); i++) {
            ImageView dot = (ImageView) getChildAt(i);
            dot.setImageDrawable(i == current ? selected : normal);
            // setSelected is set next to the drawable, so state-list drawables can also react to
            // the current dot.
            dot.setSelected(i == current);
        }
    }
}
