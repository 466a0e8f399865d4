package com.baijiayun.liveuibase.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * The frame of a titled window: a press in its bottom-right corner (within the scale threshold)
 * resizes the window, a press in its top band (the drag threshold) moves it.
 */
public class DragScaleRelativeLayout extends RelativeLayout {
    private int dragThreshold;
    private int scaleThreshold;
    private boolean canScaleOrDrag = true;

    public DragScaleRelativeLayout(Context context) {
        super(context);
    }

    public DragScaleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Band heights in pixels: the top band moves the window, the corner square resizes it. */
    public void setDragThreshold(int dragThreshold, int scaleThreshold) {
        this.dragThreshold = dragThreshold;
        this.scaleThreshold = scaleThreshold;
    }

    public void setCanScaleOrDrag(boolean can) {
        this.canScaleOrDrag = can;
    }

    public boolean isCanScaleOrDrag() {
        return canScaleOrDrag;
    }

    public boolean isDownActionInScaleThreshold(MotionEvent event) {
        return canScaleOrDrag && event.getX() >= getWidth() - scaleThreshold && event.getY() >= getHeight() - scaleThreshold;
    }

    public boolean isDownActionInDragThreshold(MotionEvent event) {
        return canScaleOrDrag && event.getY() <= dragThreshold;
    }
}
