/*
 * Builds a view's background from four values: each setter stores its value and calls apply(),
 * which creates a new GradientDrawable from all current values and sets it on the view, replacing
 * its previous background.
 */
package com.ralronex.baselib.widget.roundview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The rounded background of a round view: fill and stroke colours, stroke width and corner radius
 * (px), redrawn on the view at each change.
 */
public class RoundViewDelegate {

    private final View view;
    private int backgroundColor;
    private int strokeColor;
    private int strokeWidth;
    /**
     * Colours are ARGB ints starting at 0, which is transparent; stroke width and radius start at
     * 0 and are px.
     */
    private float cornerRadius;

    public RoundViewDelegate(View view) {
        this.view = view;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        apply();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        apply();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        apply();
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        apply();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    private void apply() {
        GradientDrawable d = new GradientDrawable();
        d.setColor(backgroundColor);
        d.setCornerRadius(cornerRadius);
        // A width of 0 or less leaves the stroke out, so setting only the stroke colour shows
        // nothing.
        if (strokeWidth > 0) {
            d.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(d);
    }
}
