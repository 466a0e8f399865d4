/*
 * A NestedScrollView that stops intercepting touches once a gesture has moved further sideways
 * than up and down. Horizontally scrolling children inside it therefore keep receiving those
 * events. Scroll position changes are also reported to one optional listener.
 */
package com.weldemex.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * @Description 防止横向滑动失效的ScrollView
 */
public class ESNoHScrollView extends NestedScrollView {
    /**
     * Sums of absolute steps since the last down, not net displacement, so back-and-forth sideways
     * movement keeps adding to totalDx.
     */
    public float totalDy, totalDx;
    public float lastX, lastY;

    public interface OnScrollChangedListener {
        void onScrollChanged(ESNoHScrollView scrollView, int x, int y, int oldX, int oldY);
    }

    public OnScrollChangedListener scrollListener = null;

    public ESNoHScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ESNoHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ESNoHScrollView(Context context) {
        super(context);

    }

    /**
     * 1. 手指Down的时候清零累计偏移量，并记住当前X、Y坐标
     * <p>
     * 2. 每次Move都计算距离上次触屏的X坐标和Y坐标的偏移量，分别叠加到 totalDx和totalDy.
     * <p>
     * 3. 如果X的累计偏移量大于Y的累计偏移量，则不拦截该事件，交给子控件处理横向滑动。
     */

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                float y = ev.getY();
                totalDx += Math.abs(x - lastX);
                totalDy += Math.abs(y - lastY);
                lastX = x;
                lastY = y;
                // For example, moves of (6,2) then (3,5) give totalDx 9 and totalDy 7, so the
                // event is left to the child. A tie falls through to the normal decision.
                if (totalDx > totalDy) {
                    return false;
                }
                break;
            // After resetting, down falls out of the switch to super, so the parent still records
            // the start of the gesture.
            case MotionEvent.ACTION_DOWN:
                totalDy = totalDx = 0;
                lastX = ev.getX();
                lastY = ev.getY();
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onScrollChanged(int x, int y, int ox, int oy) {
        super.onScrollChanged(x, y, ox, oy);
        // Called after super so the listener sees the position the view has already moved to.
        if (scrollListener != null) {
            scrollListener.onScrollChanged(this, x, y, ox, oy);
        }
    }

    public void setOnScollChangedListener(OnScrollChangedListener listener) {
        this.scrollListener = listener;
    }

}
