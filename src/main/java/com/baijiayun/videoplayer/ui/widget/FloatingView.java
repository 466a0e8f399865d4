/*
 * Shows one content view in its own system window above other apps and lets the user drag it. show
 * adds the window at a given size and position and ignores a second call while it is shown;
 * dismiss removes it. Touch handling records where a touch began and moves the window by the
 * pointer's travel, while still passing every event on to the content.
 */
package com.baijiayun.videoplayer.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A small window over every app (it needs the draw-over-apps permission) that holds one content
 * view and can be dragged around by it.
 */
@SuppressLint("ViewConstructor")
public class FloatingView extends FrameLayout {

    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private float downRawX;
    private float downRawY;
    private int downX;
    private int downY;

    public FloatingView(Context context, View content) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The overlay window type depends on the API level; the app needs the draw-over-apps
        // permission for either type.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.TRANSLUCENT;
        // The window never takes key focus, so keys stay with the window under it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Anchors the window at the top left, so params.x and params.y are offsets from the
        // screen's top left corner.
        params.gravity = Gravity.START | Gravity.TOP;
    }

    /** Shows the window with this size at (x, y) from the screen's top left corner; pixels. */
    public void show(int width, int height, int x, int y) {
        // Adding a view that is already attached would fail, so a second show is ignored, along
        // with its new size and position.
        if (isAttachedToWindow()) {
            return;
        }
        params.width = width;
        params.height = height;
        params.x = x;
        params.y = y;
        windowManager.addView(this, params);
    }

    public void dismiss() {
        if (isAttachedToWindow()) {
            windowManager.removeViewImmediate(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // On touch down, saves the screen position of the pointer and the window's position; each
        // move is measured from this pair.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downRawX = ev.getRawX();
            downRawY = ev.getRawY();
            downX = params.x;
            downY = params.y;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isAttachedToWindow()) {
            // Screen (raw) coordinates are used because the window moves under the pointer. With a
            // down at raw x 100 and window x 20, a move to raw x 150 puts the window at x 70.
            params.x = downX + (int) (ev.getRawX() - downRawX);
            params.y = downY + (int) (ev.getRawY() - downRawY);
            windowManager.updateViewLayout(this, params);
        }
        // Touches still reach the content, so its own clicks keep working while the window is
        // dragged.
        return super.dispatchTouchEvent(ev);
    }
}
