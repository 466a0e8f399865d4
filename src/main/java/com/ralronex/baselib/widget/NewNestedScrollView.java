/*
 * A NestedScrollView that tracks whether it sits at the top or bottom and watches for scrolling to
 * settle after the finger lifts. A touch up, cancel or outside event sets monitoring and starts a
 * background thread that samples getScrollY about every 50 ms. Down or move events clear
 * monitoring, which ends that loop. Each sample posts getCallback to the main looper, and the loop
 * stops itself once two samples match. onMeasure records the content and viewport heights that
 * onScrollChange compares with the offset.
 */
package com.ralronex.baselib.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class NewNestedScrollView extends NestedScrollView implements NestedScrollView.OnScrollChangeListener {
    /**
     * Volatile because the UI thread writes it in onTouchEvent while the sampling thread reads it
     * as its loop condition.
     */
    public volatile boolean monitoring = false;

    //当前滑动数值
    public int lastScrollY;

    //计时器，当上次滑动距离和当前滑动距离相同时，就证明在寄停止
    public long lastScrollTime;

    //内容的高度和他的可视框高度
    public int contentHeight = 0;
    public int viewHeight = 0;
    public boolean atBottom = false;
    public boolean atTop = false;

    public Handler handler;

    public NewNestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    public NewNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOnScrollChangeListener(this);
        // Bound to the main looper so runnables posted from the sampling thread run on the UI
        // thread.
        handler = new Handler(context.getMainLooper());
    }

    //动作监听，未设置时为空
    public static CircleType getCallback(NewNestedScrollView view) {
        // Returns null for every view; the posted runnables call it and discard the result.
        return null;
    }

    /**
     * 开启动作监听
     */
    private void startScrollMonitor() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (monitoring) {
                    // The loop checks the clock without sleeping and samples only once more than
                    // 50 ms have passed since the last sample. lastScrollTime starts at 0, so the
                    // first run takes its first sample at once.
                    if (System.currentTimeMillis() - lastScrollTime > 50) {
                        final int scrollYtemp = getScrollY();
                        lastScrollTime = System.currentTimeMillis();
                        // Equal readings mean scrolling has stopped. Samples of 400 then 400 clear
                        // monitoring and end the loop, while 120 then 400 posts a callback and
                        // keeps sampling.
                        if (scrollYtemp - lastScrollY == 0) {
                            monitoring = false;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    getCallback(NewNestedScrollView.this);
                                }
                            });
                        } else {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Rechecked on the UI thread because a touch may have cleared
                                    // monitoring between posting and running.
                                    if (monitoring){
                                        getCallback(NewNestedScrollView.this);
                                    }
                                }
                            });
                        }
                        lastScrollY = scrollYtemp;
                    }
                }
            }
        }).start();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        contentHeight = 0;
        for (int i = 0, size = getChildCount(); i < size; ++i) {
            View child = getChildAt(i);
            contentHeight += child.getMeasuredHeight();
        }
        // Use the height just measured; getHeight still holds the size from the last layout.
        viewHeight = getMeasuredHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_UP:
                monitoring = true;
                startScrollMonitor();
                break;
            case MotionEvent.ACTION_MOVE:
                //手指操作时停止监听
                monitoring = false;
                break;
            case MotionEvent.ACTION_DOWN:
                monitoring = false;
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // With 1500 px of content in a 1000 px viewport, atBottom is set only when scrollY is
        // exactly 500. Content no taller than the viewport never counts as at bottom.
        if (contentHeight > viewHeight && contentHeight - viewHeight == scrollY) {
            atBottom = true;
        } else {
            atBottom = false;
        }
        if (getScrollY() <= 0) {
            atTop = true;
        } else {
            atTop = false;
        }
    }

    public interface CircleType {

    }
}
