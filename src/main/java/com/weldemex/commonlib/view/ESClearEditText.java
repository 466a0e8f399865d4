/*
 * An edit text that shows a clear icon in the right compound drawable slot while it has focus and
 * holds text, and empties the text when that icon area is tapped. init registers the view as its
 * own touch, focus and text listener. The public setOnTouchListener and setOnFocusChangeListener
 * are overridden to store the caller's listener instead. The internal handlers do their own work
 * first, then forward to the stored listener. Icon visibility is recomputed on each focus change
 * and on each text change while focused.
 */
package com.weldemex.commonlib.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.weldemex.commonlib.R;

import androidx.core.graphics.drawable.DrawableCompat;
import tracking.ClickTrackAspect;

/**
 * @Description 带清除按钮的EditText
 */
public class ESClearEditText
        extends AppCompatEditText
        implements View.OnTouchListener, View.OnFocusChangeListener,
        TextWatcher {
    public Drawable clearIcon;
    public OnTouchListener userTouchListener;
    public OnFocusChangeListener userFocusListener;

    public ESClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ESClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ESClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        clearIcon =
                DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.icon_number_close));
        // 清除图标使用提示文字的颜色着色
        DrawableCompat.setTint(clearIcon, getCurrentHintTextColor());
        // Both sides use the intrinsic height, giving a square icon. Bounds must be set here
        // because setCompoundDrawables draws with the bounds each drawable already has.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicHeight(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // These go to super because the overridden setters only store a caller listener. Calling
        // them here would save this object in the user fields and never install the real
        // listeners.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    private void setClearIconVisible(boolean visible) {
        // The drawable's visible flag is what onTouch checks to decide whether the icon area is
        // live.
        clearIcon.setVisible(visible, false);
        final Drawable[] compoundDrawables = getCompoundDrawables();
        // Only the right slot changes. Left, top and bottom drawables already on the view are
        // passed back unchanged.
        setCompoundDrawables(
                compoundDrawables[0],
                compoundDrawables[1],
                visible ? clearIcon : null,
                compoundDrawables[3]);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ClickTrackAspect.trackFocusChange(view, hasFocus);
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if (userFocusListener != null) {
            userFocusListener.onFocusChange(view, hasFocus);
        }
    }


    @Override
    public void onTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {
        // Text changes made while unfocused, such as setText from code, leave the icon hidden.
        if (isFocused()) {
            setClearIconVisible(charSequence.length() > 0);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final int x = (int) event.getX();
        // The hit area runs from the icon's left edge to the view's right edge. For example, width
        // 600, right padding 20 and an icon 40 wide give x > 540.
        if (clearIcon.isVisible() && x > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setText("");
            }
            // Every event in the icon area is consumed, down and move included, so the caller's
            // touch listener never sees it. Only the up clears the text.
            return true;
        }
        if (userTouchListener != null) {
            return userTouchListener.onTouch(view, event);
        }
        return false;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener focusListener) {
        this.userFocusListener = focusListener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener touchListener) {
        this.userTouchListener = touchListener;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
