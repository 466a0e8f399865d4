/*
 * Lets the user drag its child straight down and reports the drag. ViewDragHelper sees both
 * intercepted and own touch events and decides when to capture a child, DragCallback limits
 * movement to downward vertical, and each move becomes a progress fraction for the Callback. On
 * release the callback hears complete or cancel; only a cancel slides the child back to the top,
 * animated frame by frame through computeScroll.
 */
package com.ralronex.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Holds a full-screen picture that the user can pull down to close: while the child is dragged
 * the callback gets the progress (0..1 of the layout's height); let go past a quarter of the
 * height and the pull completes, otherwise the child slides back.
 */
public class PullBackLayout extends FrameLayout {

    public interface Callback {
        void onPullStart();

        void onPull(float progress);

        void onPullCancel();

        void onPullComplete();
    }

    private final ViewDragHelper dragHelper;
    private Callback callback;

    public PullBackLayout(Context context) {
        this(context, null);
    }

    public PullBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewDragHelper divides its touch slop by the sensitivity, so 1/8 needs eight times the
        // usual slop before a drag is captured.
        dragHelper = ViewDragHelper.create(this, 1f / 8f, new DragCallback());
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to the helper even when no child
        // consumed the down event.
        return true;
    }

    @Override
    public void computeScroll() {
        // Runs on each frame while settling; reposting the invalidate keeps the slide-back going
        // until continueSettling reports it is done.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return true;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Always 0, so the child never moves sideways.
            return 0;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Only positions at or below the top are allowed, so the child cannot be pulled
            // upward.
            return Math.max(0, top);
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            // A nonzero range lets the helper intercept vertical drags that start over clickable
            // children.
            return getHeight();
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            if (callback != null) {
                callback.onPullStart();
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            if (callback != null && getHeight() > 0) {
                // Progress is top over height, capped at 1: in a 2000 px layout a top of 500 gives
                // 0.25.
                callback.onPull(Math.min(1f, (float) top / getHeight()));
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // Integer quarter of the height: at 2000 px the child must be dropped below 500 to
            // complete, and a complete leaves it where it was dropped.
            if (releasedChild.getTop() > getHeight() / 4) {
                if (callback != null) {
                    callback.onPullComplete();
                }
            } else {
                if (callback != null) {
                    callback.onPullCancel();
                }
                // settleCapturedViewAt only starts the slide; invalidate triggers computeScroll,
                // which drives it.
                dragHelper.settleCapturedViewAt(0, 0);
                invalidate();
            }
        }
    }
}
