/*
 * A ConstraintLayout whose background comes from a RoundViewDelegate; callers style it through
 * getDelegate(), and the background changes only when one of the delegate's setters runs.
 */
package com.ralronex.baselib.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A constraint layout on a rounded background whose colours the delegate sets.
 */
public class RoundConstraintLayout extends ConstraintLayout {

    private final RoundViewDelegate delegate;

    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
