/*
 * Draws a vertical wheel of text items and lets the user drag it to pick one. The item at
 * selectedIndex sits at the vertical centre shifted by scrollOffset, with neighbours spaced evenly
 * above and below that shrink and fade with distance. Dragging adds to scrollOffset; each time it
 * passes half a row, the selection moves one step, either by changing selectedIndex or, in loop
 * mode, by rotating the list so the selection stays in the middle. On release, a Timer task posts
 * to the handler every 10 ms to ease the offset back to zero, and only then is the select listener
 * told.
 */
package com.weldemex.commonlib.util.pickerView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.weldemex.commonlib.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import picker.PickerItem;

public class PickerView extends View {
    public static final float DIVIDING_LINE_SPACE_RATE = 2.8f;
    public static final float TEXT_SIZE_MAX_RATE = 7f;
    /**
     * Used both as the pixels removed from scrollOffset per step and as the step period in
     * milliseconds.
     */
    public static final int SCROLL_AUTO_BASE_SPEED = 10;

    public boolean isLoop = true;

    public float textSizeMax = 80;
    public float textSizeMin = 40;
    public float alphaMax = 255;
    public float alphaMin = 120;
    public int viewWidth, viewHeight;
    public float scrollOffset = 0f;

    public List<PickerItem> items;
    public int selectedIndex;
    public Paint centerPaint, otherPaint;
    public Timer timer;
    public SmoothScrollTask scrollTask;
    public boolean measured = false;
    public float downY;
    public boolean canScroll = true;
    public Context context;


    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (Math.abs(scrollOffset) < SCROLL_AUTO_BASE_SPEED) {
                scrollOffset = 0f;
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelectListener();
                }
            } else {
                // 平滑滚动
                scrollOffset -= (scrollOffset / Math.abs(scrollOffset)) * SCROLL_AUTO_BASE_SPEED;
            }
            invalidate();
        }
    };

    public class SmoothScrollTask extends TimerTask {
        public Handler handler;

        public SmoothScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            Message msg = handler.obtainMessage();
            handler.sendMessage(msg);
        }
    }

    public interface OnSelectListener {
        void onSelect(PickerItem item);
    }

    public OnSelectListener selectListener;

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }


    /**
     * With scrolling off, this returns false without calling super, so onTouchEvent never sees the
     * events.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (canScroll) {
            return super.dispatchTouchEvent(event);
        }
        return false;
    }

    public final void onTouchDown(MotionEvent event) {
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        downY = event.getY();
    }

    /**
     * An offset that is already nearly zero snaps without starting a task, so a tap with no drag
     * never notifies the listener. timer must exist, which holds only between attach and detach.
     */
    public final void startSmoothScroll() {
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0f;
            return;
        }
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        scrollTask = new SmoothScrollTask(handler);
        timer.schedule(scrollTask, 0, SCROLL_AUTO_BASE_SPEED);
    }

    public final void drawItems(Canvas canvas) {
        // Scale falls with the square of distance over a quarter of the height. With viewHeight
        // 700 the range is 175. A neighbour one row away (about 127.3 px) gets scale 0.471, a text
        // size of about 71 and alpha 183. Two rows away the scale clamps to 0, giving textSizeMin
        // and alpha 120.
        float scale = calculateScale(viewHeight / 4.0f, scrollOffset);
        centerPaint.setTextSize(textSizeMax - (textSizeMax - textSizeMin) * (1 - scale));
        centerPaint.setAlpha((int) (alphaMin + (alphaMax - alphaMin) * scale));
        float centerY = (float) (viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt members = centerPaint.getFontMetricsInt();
        // FontMetrics top is negative and bottom is positive, so subtracting their midpoint puts
        // the text's vertical middle on centerY.
        float centerBaseline = (float) (centerY - (members.bottom / 2.0 + members.top / 2.0));
        canvas.drawText(items.get(selectedIndex).getText(), (float) (viewWidth / 2.0), centerBaseline, centerPaint);

        // Items above the selection are drawn while an index remains, then those below, so no
        // index goes out of range.
        for (int i = 1; selectedIndex - i >= 0; i++) {
            drawItem(canvas, i, -1);
        }
        for (int i = 1; selectedIndex + i < items.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }

    public final void drawItem(Canvas canvas, int index, int direction) {
        // For an item above (direction -1) the offset is subtracted from its distance, and for one
        // below it is added, so every row's y moves by the same scrollOffset.
        float yDistance = DIVIDING_LINE_SPACE_RATE * textSizeMin * index + direction * scrollOffset;
        float scale = calculateScale(viewHeight / 4.0f, yDistance);
        otherPaint.setTextSize(textSizeMax - (textSizeMax - textSizeMin) * (1 - scale));
        otherPaint.setAlpha((int) (alphaMin + (alphaMax - alphaMin) * scale));
        float y = (float) (viewHeight / 2.0 + direction * yDistance);
        Paint.FontMetricsInt members = otherPaint.getFontMetricsInt();
        float baseline = (float) (y - (members.bottom / 2.0 + members.top / 2.0));
        canvas.drawText(items.get(selectedIndex + direction * index).getText(), (float) (viewWidth / 2.0), baseline, otherPaint);
    }

    public final void initPaints() {
        items = new ArrayList<>();
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(ContextCompat.getColor(context, R.color.es_font_2));
        otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        otherPaint.setStyle(Paint.Style.FILL);
        otherPaint.setTextAlign(Paint.Align.CENTER);
        otherPaint.setColor(0xffc1c1c1);
    }

    /**
     * Keeps the caller's list itself, and in loop mode later removes and adds elements on it, so
     * the list must be mutable. The starting index is the middle in loop mode and a quarter
     * otherwise; for example, 10 items give 5 or 2.
     */
    public void setData(List<PickerItem> datas) {
        items = datas;
        selectedIndex = isLoop ? datas.size() / 2 : datas.size() / 4;
        invalidate();
    }

    public final void rotateForward() {
        if (isLoop) {
            PickerItem item = items.get(0);
            items.remove(0);
            items.add(item);
        }
    }

    public final void rotateBackward() {
        if (isLoop) {
            PickerItem item = items.get(items.size() - 1);
            items.remove(items.size() - 1);
            items.add(0, item);
        }
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    /**
     * In loop mode, the list is rotated until the chosen item sits at size/2. Example with
     * [a,b,c,d,e] and index 4: distance is 2-4 = -2, and two forward rotations give [c,d,e,a,b]
     * with selectedIndex 2, which is e.
     */
    public void setSelected(int index) {
        selectedIndex = index;
        if (isLoop) {
            int distance = items.size() / 2 - selectedIndex;
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    rotateForward();
                    selectedIndex--;
                }
            } else if (distance > 0) {
                for (int i = 0; i < distance; i++) {
                    rotateBackward();
                    selectedIndex++;
                }
            }
        }
        invalidate();
    }

    /**
     * Matches by equals and takes the first hit; with no match, nothing changes.
     */
    public void setSelected(PickerItem item) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(item)) {
                setSelected(i);
                return;
            }
        }
    }

    public final float calculateScale(float range, float yDistance) {
        float scale = (float) (1 - Math.pow((yDistance / range), 2));
        if (scale < 0) {
            scale = 0;
        }
        return scale;
    }

    public final void notifySelectListener() {
        if (selectListener != null) {
            selectListener.onSelect(items.get(selectedIndex));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (measured) {
            drawItems(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // Example: a height of 700 gives textSizeMax 100 and textSizeMin about 45.45, so one row
        // is 2.8 × 45.45 ≈ 127.3 px, and a drag of about 63.6 px moves the selection. measured
        // keeps onDraw from drawing before these sizes exist; from then on, the list must not be
        // empty.
        textSizeMax = viewHeight / TEXT_SIZE_MAX_RATE;
        textSizeMin = textSizeMax / 2.2f;
        measured = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // downY is reset after every move, so each event adds only the distance since the
                // previous one.
                scrollOffset += event.getY() - downY;
                if (scrollOffset > DIVIDING_LINE_SPACE_RATE * textSizeMin / 2) {
                    // Without looping, the first item can't be passed: the offset stays as it is
                    // and the move is absorbed.
                    if (!isLoop && selectedIndex == 0) {
                        downY = event.getY();
                        invalidate();
                        return true;
                    }
                    // Removing one row's height while the next item up becomes the centre leaves
                    // that item drawn where it already was, so the picture doesn't jump.
                    scrollOffset -= DIVIDING_LINE_SPACE_RATE * textSizeMin;
                    if (!isLoop) {
                        selectedIndex--;
                    }
                    rotateBackward();
                } else if (scrollOffset < -DIVIDING_LINE_SPACE_RATE * textSizeMin / 2) {
                    if (selectedIndex == items.size() - 1) {
                        downY = event.getY();
                        invalidate();
                        return true;
                    }
                    scrollOffset += DIVIDING_LINE_SPACE_RATE * textSizeMin;
                    if (!isLoop) {
                        selectedIndex++;
                    }
                    rotateForward();
                }
                downY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startSmoothScroll();
                break;
        }
        return true;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null) {
            timer = new Timer();
            startSmoothScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
