package com.ralronex.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ralronex.baselib.R;

/**
 * An image with two states: its src when unchecked and checked_src when checked (attributes
 * checked and checked_src).
 */
public class CheckedImageView extends AppCompatImageView {

    private Drawable normalDrawable;
    private Drawable checkedDrawable;
    private boolean checked;

    public CheckedImageView(Context context) {
        this(context, null);
    }

    public CheckedImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckedImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalDrawable = getDrawable();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CheckedImageView);
        checkedDrawable = a.getDrawable(R.styleable.CheckedImageView_checked_src);
        boolean initial = a.getBoolean(R.styleable.CheckedImageView_checked, false);
        a.recycle();
        setChecked(initial);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setImageDrawable(checked && checkedDrawable != null ? checkedDrawable : normalDrawable);
    }

    public void setCheckedState(boolean checked) {
        setChecked(checked);
    }
}
