/*
 * Draws a hint through AutoHintHelper on top of a LinearLayout that holds an EditText. Adding an
 * EditText child hands its hint colors, text size, typeface and gravity to the helper, and a text
 * watcher reports to it whether the text is empty. Each layout pass gives the helper the
 * EditText's content area in this layout's coordinates, and draw paints the helper over the
 * children. Drawable state changes are forwarded as well.
 */
package com.ralronex.baselib.widget.hintlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import qj.AutoHintHelper;
import qj.HintCallback;

public class AutoHintLayout extends LinearLayout {
    public AutoHintHelper hintHelper;
    public EditText hintEditText;

    /**
     * Guards drawableStateChanged against re-entry while the helper receives the new state.
     */
    public boolean refreshing; // 重绘flag

    /**
     * When several EditText children are added, the last one becomes hintEditText, but each one
     * keeps its own watcher.
     */
    private void setEditText(EditText editText) {
        hintEditText = editText;
        hintHelper.setHintTextColors(editText.getHintTextColors());
        hintHelper.setTextSize(hintEditText.getTextSize());
        hintHelper.setTypeface(hintEditText.getTypeface());
        hintHelper.setGravity(hintEditText.getGravity());
        hintEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the hintEditText field rather than s, so a watcher on an earlier EditText
                // reports the emptiness of whichever EditText the field now holds.
                String text = hintEditText.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    hintHelper.setTextEmpty(true);
                } else {
                    hintHelper.setTextEmpty(false);
                }
            }
        });
    }

    public AutoHintLayout(Context context) {
        this(context, null);
    }

    public AutoHintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips draw by default; clearing the flag makes the draw override run so the
        // helper can paint.
        setWillNotDraw(false);
        hintHelper = new AutoHintHelper(this, new HintCallback());
    }

    /**
     * Every addView overload ends up in this three-argument form, so this catches EditText
     * children added from XML and from code.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof EditText) {
            setEditText((EditText) child);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (hintEditText != null) {
            Rect rect = new Rect();
            getChildRect(hintEditText, rect);

            // Compound padding includes the padding and any compound drawables, so the bounds
            // match the text area; for example, an EditText at left 20 that is 200 wide with 10 on
            // each side gives left 30 and right 210.
            int paddingLeft = rect.left + hintEditText.getCompoundPaddingLeft();
            int paddingRight = rect.right - hintEditText.getCompoundPaddingRight();

            int paddingTop = rect.top + hintEditText.getCompoundPaddingTop();
            int paddingBottom = rect.bottom - hintEditText.getCompoundPaddingBottom();

            hintHelper.setBounds(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    /**
     * Starts from the child's own size at 0,0, then shifts it through every ancestor up to this
     * layout.
     */
    public void getChildRect(View descendant, Rect rect) {
        rect.set(0, 0, descendant.getWidth(), descendant.getHeight());
        offsetDescendantRectToMyCoords(descendant, rect);
    }

    public void setHintText(String text, boolean isShowHint) {
        hintHelper.setHintText(text, isShowHint);
    }

    @Override
    public void draw(Canvas canvas) {
        // Super draws the children first, so the hint appears on top of them.
        super.draw(canvas);
        hintHelper.draw(canvas);
    }

    public AutoHintHelper getmAutoHintHelper() {
        return hintHelper;
    }

    @Override
    public void drawableStateChanged() {
        if (refreshing) {
            // 防止重复绘制
            return;
        }
        refreshing = true;
        super.drawableStateChanged();
        hintHelper.setState(getDrawableState());
        refreshing = false;
    }
}
