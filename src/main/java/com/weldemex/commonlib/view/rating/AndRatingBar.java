/*
 * Reports each rating change, and whether the user made it, to at most one listener that receives
 * this bar typed as AndRatingBar.
 */
package com.weldemex.commonlib.view.rating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * A star rating bar that reports each change of its rating, with whether the user made it, to
 * one listener.
 */
public class AndRatingBar extends AppCompatRatingBar {

    public interface OnRatingChangeListener {
        void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser);
    }

    public AndRatingBar(Context context) {
        this(context, null);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        // The platform rating bar style is the default, so bars inflated from XML look like
        // standard rating bars.
        this(context, attrs, android.R.attr.ratingBarStyle);
    }

    public AndRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        if (listener == null) {
            // Clearing with null removes the platform listener, so no wrapper is left calling a
            // null listener.
            setOnRatingBarChangeListener(null);
            return;
        }
        // The wrapper passes this bar instead of the platform's parameter, and each call replaces
        // any earlier listener.
        setOnRatingBarChangeListener((bar, rating, fromUser) ->
                listener.onRatingChanged(AndRatingBar.this, rating, fromUser));
    }
}
