package com.ralronex.wujiaxinli.commonlib.view.jazzyviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame that wraps one page of a {@link JazzyViewPager}; the page is its first child. */
public class OutlineContainer extends FrameLayout {

    public OutlineContainer(Context context) {
        super(context);
    }

    public OutlineContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
