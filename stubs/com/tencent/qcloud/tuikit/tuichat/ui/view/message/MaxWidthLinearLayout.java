/*
 * Stand-in for the Tencent chat UI kit (TUIChat is not served): a message bubble's container that
 * is at most 70 % of the screen wide, unless a message's card turns that off (setCloseMaxWidthMode).
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class MaxWidthLinearLayout extends LinearLayout {

    private boolean maxWidthMode = true;

    public MaxWidthLinearLayout(Context context) {
        super(context);
    }

    public MaxWidthLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCloseMaxWidthMode() {
        maxWidthMode = false;
        requestLayout();
    }

    public void setOpenMaxWidthMode() {
        maxWidthMode = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxWidthMode) {
            int max = (int) (getResources().getDisplayMetrics().widthPixels * 0.7f);
            int size = View.MeasureSpec.getSize(widthMeasureSpec);
            if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED || size > max) {
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
