/*
 * Adds a checked state to an image view in two ways at once: when checked_src is given it swaps
 * the shown drawable between the inflated src and checked_src, and in every case it adds
 * state_checked to the drawable state so a selector src can react. The constructor reads the XML
 * src first, then the two custom attributes, then applies the initial state through setChecked,
 * which toggle and setCheckedState also go through.
 */
package com.ralronex.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ralronex.baselib.R;

/**
 * An image with a checked state (attributes checked and checked_src): with checked_src it shows
 * its src when unchecked and checked_src when checked; a state-list src with
 * android:state_checked picks its picture itself (the mine page's take-orders / rest switch).
 */
public class CheckedImageView extends AppCompatImageView implements Checkable {

    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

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
        // Read after super has applied android:src, so this holds the XML src; later image changes
        // are not copied here, and unchecking with checked_src set puts this drawable back.
        normalDrawable = getDrawable();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CheckedImageView);
        checkedDrawable = a.getDrawable(R.styleable.CheckedImageView_checked_src);
        boolean initial = a.getBoolean(R.styleable.CheckedImageView_checked, false);
        a.recycle();
        setChecked(initial);
    }

    public void setCheckedState(boolean checked) {
        setChecked(checked);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Without checked_src the drawable is left alone and only the drawable state changes.
        if (checkedDrawable != null) {
            setImageDrawable(checked ? checkedDrawable : normalDrawable);
        }
        refreshDrawableState();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so mergeDrawableStates has room to append state_checked.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }
}
