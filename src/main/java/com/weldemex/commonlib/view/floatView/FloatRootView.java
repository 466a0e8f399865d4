/*
 * Inflates ktc_view_floating into itself on construction and keeps its image and text views in
 * public fields for the screen to fill. A click on the cl_float child is tracked and then handed
 * to the float click listener with this view as the argument.
 */
package com.weldemex.commonlib.view.floatView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldemex.commonlib.R;

import floatcallback.OnFloatClickListener;
import tracking.ClickTrackAspect;

/**
 * The floating advice bubble (ktc_view_floating: an image and a line of text) that a screen lays
 * over its content; a tap reaches the float click listener.
 */
public class FloatRootView extends FrameLayout {

    public ImageView coverView;
    public TextView textView;
    /**
     * May stay null; then a tap is only tracked.
     */
    public OnFloatClickListener floatClickListener;

    public FloatRootView(@NonNull Context context) {
        this(context, null);
    }

    public FloatRootView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's views to this frame, so the
        // findViewById calls after it find them.
        inflate(context, R.layout.ktc_view_floating, this);
        coverView = findViewById(R.id.iv_cover);
        textView = findViewById(R.id.tv_text);
        findViewById(R.id.cl_float).setOnClickListener(this::onFloatClick);
    }

    public void setFloatClickListener(OnFloatClickListener floatClickListener) {
        this.floatClickListener = floatClickListener;
    }

    private void onFloatClick(View view) {
        ClickTrackAspect.trackClick(view);
        if (floatClickListener != null) {
            floatClickListener.onFloatClick(this);
        }
    }
}
