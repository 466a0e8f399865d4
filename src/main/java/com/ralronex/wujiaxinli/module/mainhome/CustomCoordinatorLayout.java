/*
 * A CoordinatorLayout subclass with no behaviour of its own. Its three constructors forward to the
 * matching super constructors, touch dispatch goes straight to the parent class, and it has a
 * nested listener type with no methods.
 */
package com.ralronex.wujiaxinli.module.mainhome;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CustomCoordinatorLayout extends CoordinatorLayout {

    public CustomCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public CustomCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns whatever CoordinatorLayout's own dispatch decides, so touch handling matches the
     * base class exactly.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        return super.dispatchTouchEvent(event);
    }

    // The listener is accepted but not used.
    public void setOnTouchStatusChangedListener(OnTouchStatusChangedListener l) {

    }

    public interface OnTouchStatusChangedListener {
    }
}
