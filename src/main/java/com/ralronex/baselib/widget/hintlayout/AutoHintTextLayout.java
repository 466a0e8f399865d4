/*
 * Draws a hint through AutoHintHelper over a LinearLayout holding a TextView, and can rotate that
 * hint through a list of texts. An added TextView child, EditText included, passes its hint
 * styling to the helper, and each layout pass sets the helper's bounds to the child's content
 * area. Rotation posts a self-repeating task on a main-looper Handler every switchInterval ms.
 * Detaching removes the pending tasks and discards the handler, and reattaching creates a new one
 * but does not resume rotation, so startRotation must be called again.
 */
package com.ralronex.baselib.widget.hintlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import qj.AutoHintHelper;
import qj.HintCallback;

public class AutoHintTextLayout extends LinearLayout {
    public AutoHintHelper hintHelper;
    public TextView hintView;

    public boolean refreshing; // 重绘flag

    private void setTextView(TextView textView) {
        // The last TextView child added replaces any earlier one; no text watcher is attached
        // here, unlike the EditText variant.
        hintView = textView;
        hintHelper.setHintTextColors(textView.getHintTextColors());
        hintHelper.setTextSize(hintView.getTextSize());
        hintHelper.setTypeface(hintView.getTypeface());
        hintHelper.setGravity(hintView.getGravity());
    }

    public AutoHintTextLayout(Context context) {
        this(context, null);
    }

    public AutoHintTextLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Without this the ViewGroup would skip draw and the hint would never be painted.
        setWillNotDraw(false);
        hintHelper = new AutoHintHelper(this, new HintCallback());
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof TextView) {
            setTextView((TextView) child);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        hintHelper.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (hintView != null) {
            Rect rect = new Rect();
            getChildRect(hintView, rect);

            // Compound padding covers both padding and compound drawables, giving the area where
            // the text itself sits.
            int paddingLeft = rect.left + hintView.getCompoundPaddingLeft();
            int paddingRight = rect.right - hintView.getCompoundPaddingRight();

            int paddingTop = rect.top + hintView.getCompoundPaddingTop();
            int paddingBottom = rect.bottom - hintView.getCompoundPaddingBottom();

            hintHelper.setBounds(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    public void getChildRect(View descendant, Rect rect) {
        rect.set(0, 0, descendant.getWidth(), descendant.getHeight());
        offsetDescendantRectToMyCoords(descendant, rect);
    }

    /**
     * An empty list leaves texts empty; if rotation is started anyway, ticks show nothing until
     * texts are set again.
     */
    public void setTexts(List<String> textList, boolean isShowHint) {
        // Copies the list, so later changes to textList do not affect the rotation.
        texts.clear();
        texts.addAll(textList);
        if (isShowHint) {
            startRotation();
        }
        if (textList.size() > 0) {
            // The first text is shown at once with isShowHint false; later ticks pass true.
            setHintText(textList.get(0), false);
        }
        // Resetting after startRotation is fine because the first tick runs only after
        // switchInterval.
        currentIndex = 0;
    }

    public void setHintText(String text, boolean isShowHint) {
        hintHelper.setHintText(text, isShowHint);
    }

    public String getCurrentText() {
        // An empty list yields "" rather than indexing.
        if (texts != null && texts.size() > 0) {
            return texts.get(currentIndex);
        }
        return "";
    }

    public AutoHintHelper getmAutoHintHelper() {
        return hintHelper;
    }

    @Override
    public void drawableStateChanged() {
        // Stops re-entry while the helper receives the new drawable state.
        if (refreshing) {
            return;
        }
        refreshing = true;
        super.drawableStateChanged();
        hintHelper.setState(getDrawableState());
        refreshing = false;
    }

    public long switchInterval = 3000L;
    /**
     * Instance initializers run after super returns, so getContext is already set here even though
     * these fields are declared below the constructors.
     */
    public Handler handler = new Handler(getContext().getMainLooper());
    public List<String> texts = new ArrayList<>();
    public int currentIndex = 0;

    // Cycles through the texts, showing the next one every switchInterval ms
    public final void startRotation() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);

            postDelayedTask(new Runnable() {
                @Override
                public void run() {
                    // Wraps past the end: with three texts and index 2, the tick moves to 3,
                    // resets it to 0 and shows the first text.
                    currentIndex += 1;
                    if (texts != null && currentIndex >= texts.size()) {
                        currentIndex = 0;
                    }
                    if (texts != null && texts.size() > 0) {
                        setHintText(texts.get(currentIndex), true);
                    }
                    // Reposts itself, so the loop runs until callbacks are removed or the view is
                    // detached.
                    postDelayedTask(this);
                }
            });
        }
    }


    public final void postDelayedTask(Runnable runnable) {
        if (handler != null) {
            // switchInterval is read at each post, so a change applies from the next tick.
            handler.postDelayed(runnable, switchInterval);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (handler == null) {
            handler = new Handler(getContext().getMainLooper());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            // Drops pending ticks so the runnable no longer fires after detach; handler is set to
            // null so postDelayedTask and startRotation become no-ops until reattach.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
