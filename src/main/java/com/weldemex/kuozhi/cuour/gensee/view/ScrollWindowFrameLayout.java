/*
 * A draggable floating window. It takes every touch from its children and, on each move, shifts
 * itself with setX and setY to follow the finger, clamped to the screen width and to a vertical
 * band from 200dp below the top to 5dp above the bottom. During a drag it compares the window's
 * on-screen position, in dp, with fixed lines and reports crossings to an OnWindowActionListener
 * as states 1 to 4. ACTION_DOWN records the start points, and setScreenFull later moves the window
 * back to one of two stored positions.
 */
package com.weldemex.kuozhi.cuour.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.AppConfig;
import app.util.DensityUtil;

public class ScrollWindowFrameLayout extends FrameLayout {

    /**
     * The finger's screen position at ACTION_DOWN; raw coordinates stay stable while the view
     * itself moves, so drag distance is measured against them.
     */
    public float downRawX;
    public float downRawY;

    /**
     * The window's x and y at ACTION_DOWN; the new position is this value plus the finger's raw
     * travel.
     */
    public float startX;
    public float startY;
    public int screenHeight;
    public int screenWidth;
    /**
     * The touch point in view coordinates at ACTION_DOWN, rounded; it is used only to work out the
     * move direction.
     */
    public int downX;
    public int downY;

    /**
     * Set on the first move and never cleared here, so savedX and savedY keep the position from
     * before the first drag.
     */
    public boolean moved;

    /**
     * 1 when the finger is above its down point in view coordinates, 2 otherwise;
     * horizontalDirection uses 1 for left and 2 otherwise.
     */
    public int verticalDirection = 0;
    /**
     * These latches let each threshold crossing fire once until the window crosses back; sideState
     * gates which of states 1 and 2 may be sent.
     */
    public boolean verticalThresholdCrossed = false;
    public boolean horizontalThresholdCrossed = false;
    public boolean sideState = false;
    public int horizontalDirection = 0;
    public boolean pendingFlag = false;

    public float savedX;
    public float savedY;
    public float originalX;
    public float originalY;

    /**
     * Set by any touch and cleared by setScreenFull, which does nothing unless a touch came in
     * since its last call.
     */
    public boolean touchActive;
    public boolean restorePending;
    public boolean touchDisabled;
    public OnWindowActionListener listener;

    public ScrollWindowFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public ScrollWindowFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollWindowFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Uses the application's display metrics rather than this view's; the cast truncates, so at
     * density 2.5, 265dp becomes 662.5 and then 662.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics());
    }

    public static DisplayMetrics getDisplayMetrics() {
        return AppConfig.getContext().getResources().getDisplayMetrics();
    }

    /**
     * Returning true means children never receive touches, and every gesture reaches onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
    /**
     * 处理动作位置
     */
    public final void handleTouchPosition(MotionEvent event) {
        Log.i("CCCCCCCCCCC",(int) (event.getRawY() - event.getY())+"------"+                (int) event.getY()+"-------"+(int) (event.getRawY())+"------"+dpToPx(265)+"-------"+dpToPx(310));

        // rawY minus the view-relative y is the window's top edge on screen, which is compared
        // here with dp values.
        if ((int) event.getRawY() - event.getY() >= dpToPx(220)) {
            if (((int) (event.getRawY() - event.getY())) == dpToPx(260)) {
                Log.i("DDDDDDDDDDDD","1111111111");
                return;
            }
        }
        if (((int) (event.getRawY() - event.getY())) <= dpToPx(310)) {
            if (((int) (event.getRawY() - event.getY())) == dpToPx(265)) {
                Log.i("DDDDDDDDDDDD","2222222222");
            }
        }

        float x = event.getX();
        float y = event.getY();
    }

    public final void updateWindowPosition(MotionEvent event) {
        // For example, startX 100 and a 40px drag to the right gives 140, which is then clamped to
        // the range from 0 to screenWidth minus the width.
        float win_X = startX + event.getRawX() - downRawX;
        if (win_X <= 0) {
            win_X = 0;
        }

        if (win_X + this.getWidth() >= screenWidth) {
            win_X = screenWidth - this.getWidth();
        }

        setX(win_X);

        //修改图片y窗口的y坐标
        float win_Y = startY + event.getRawY() - downRawY;

        // When the window is taller than the band, the bottom clamp wins because it runs last.
        if (win_Y <= dpToPx(200)) {
            win_Y = dpToPx(200);
        }

        if (win_Y > screenHeight - this.getHeight() - dpToPx(5)) {
            win_Y = screenHeight - this.getHeight() - dpToPx(5);
        }

        setY(win_Y);

        // From here on, positions are converted with DensityUtil.pxToDp, and the rules run only
        // while the window top is at most 320dp down; at 290dp they run, at 330dp nothing is
        // reported.
        if (DensityUtil.pxToDp(getContext(), event.getRawY()) - DensityUtil.pxToDp(getContext(), event.getY()) <= 320) {

            // A downward move past a top of 265dp sets the latch; state 1 is sent only if the left
            // edge is at least 150dp and sideState was false.
            if (verticalDirection == 2) {
                if (!verticalThresholdCrossed) {//此句判断同一时间内,是否进行多次滑动
                    if ((DensityUtil.pxToDp(getContext(), event.getRawY()) - DensityUtil.pxToDp(getContext(), event.getY())) > 265) {
                        if ((DensityUtil.pxToDp(getContext(), event.getRawX()) - DensityUtil.pxToDp(getContext(), event.getX())) >= 150) {
                            if (!sideState) {
                                // Like the other calls, this one checks for a null listener.
                                if (this.listener != null) {
                                    this.listener.onStateChanged(1);
                                }
                                sideState = true;
                            }
                        }
                        verticalThresholdCrossed = true;
                    }
                }
            } else {
                // Moving back above 265dp releases the latch. With no listener the method returns
                // first and leaves the latch set. A left edge under 150dp only sets sideState,
                // while a wider one sends state 2 if sideState was set.
                if (verticalThresholdCrossed) {
                    if ((DensityUtil.pxToDp(getContext(), event.getRawY()) - DensityUtil.pxToDp(getContext(), event.getY())) < 265) {
                        if (this.listener == null) return;
                        if ((DensityUtil.pxToDp(getContext(), event.getRawX()) - DensityUtil.pxToDp(getContext(), event.getX())) < 150) {
                            if (!sideState) {
                                sideState = true;
                            }
                        } else {
                            if (sideState) {
                                this.listener.onStateChanged(2);
                                sideState = false;
                            }
                        }
                        verticalThresholdCrossed = false;
                    }

                }
            }

            // A leftward move with the left edge under 160dp reports state 3 once; a later
            // rightward move past 160dp reports state 4 and resets the latch, and both update
            // sideState.
            if (horizontalDirection == 1) {
                if (!horizontalThresholdCrossed) {
                    if ((DensityUtil.pxToDp(getContext(), event.getRawX()) - DensityUtil.pxToDp(getContext(), event.getX())) < 160) {
                        if (this.listener != null) {
                            this.listener.onStateChanged(3);
                        }
                        horizontalThresholdCrossed = true;
                        sideState = true;
                    }
                }
            } else {
                if (horizontalThresholdCrossed) {
                    if ((DensityUtil.pxToDp(getContext(), event.getRawX()) - DensityUtil.pxToDp(getContext(), event.getX())) > 160) {
                        if (this.listener != null) {
                            this.listener.onStateChanged(4);
                        }
                        horizontalThresholdCrossed = false;
                        sideState = false;
                    }
                }
            }
        }
    }

    /**
     * Read afresh from the default display on every touch event.
     */
    public int getScreenHeight() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public int getScreenWidth() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch is still consumed while disabled, so it reaches neither the children nor views
        // beneath.
        if (this.touchDisabled) return true;

        touchActive = true;

        screenHeight = getScreenHeight();
        screenWidth = getScreenWidth();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {

                //第一次动作按下时，保存原始坐标系统的位置
                if (!moved) {
                    savedX = getX();
                    savedY = getY();
                }

                // After setScreenFull(true), the next press stores the current position as the one
                // that setScreenFull(false) restores.
                if (restorePending) {
                    originalX = getX();
                    originalY = getY();
                    restorePending = false;
                }

                //startX和startY在没有移动的情况下时object的初始值，没有经过setX和setY
                startX = getX();
                startY = getY();

                //按下时窗口移动屏幕的坐标位置
                downRawX = event.getRawX();
                downRawY = event.getRawY();

                // Adding 0.5 before truncating rounds to the nearest pixel; for example, 12.6
                // becomes 13.
                downX = (int) (event.getX() + 0.5f);
                downY = (int) (event.getY() + 0.5f);

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int currentX = (int) (event.getX() + 0.5f);
                int currentY = (int) (event.getY() + 0.5f);

                // A positive displacement means left of or above the down point; zero counts as
                // direction 2.
                int xDisplacement = downX - currentX;
                int yDisplacement = downY - currentY;

                if (yDisplacement > 0) {
                    verticalDirection = 1;
                } else {
                    verticalDirection = 2;
                }

                if (xDisplacement > 0) {
                    horizontalDirection = 1;
                } else {
                    horizontalDirection = 2;
                }
                // The direction fields are set above because updateWindowPosition reads them.
                handleTouchPosition(event);
                updateWindowPosition(event);
                moved = true;
                break;
            }
        }

        //返回值一定要是true，
        //有事件执行，对所有的事件处理，直到抬起手TouchUp
        //而false，只执行最后一次的ACTION_UP事件
        return true;
    }

   /**
    * The argument is stored as touchDisabled, so true turns dragging off and false turns it on.
    */
   public void setIsOnTouchEvent(boolean enabled) {
        this.touchDisabled = enabled;
    }

    /**
     * The parameter type differs from View's, so this overload stores the window listener and
     * leaves View's click listener untouched.
     */
    public void setOnClickListener(OnWindowActionListener listener) {
        this.listener = listener;
    }

    /**
     * true moves the window to where it was before the first drag and arms the restore point;
     * false moves it to the position stored at the first press after that.
     */
    public void setScreenFull(boolean full) {
        if (!touchActive) return;

        if (full) {
            setX(savedX);
            setY(savedY);
            restorePending = true;
            touchActive = false;
        } else {
            setX(originalX);
            setY(originalY);
            restorePending = false;
            touchActive = false;
        }
    }

    /**
     * Receives 1 and 2 for vertical crossings of the 265dp line and 3 and 4 for horizontal
     * crossings of the 160dp line.
     */
    public interface OnWindowActionListener {
        public abstract void onStateChanged(int state);
    }
}
