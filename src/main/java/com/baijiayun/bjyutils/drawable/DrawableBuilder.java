/*
 * Collects shape, fill, stroke, corner and size settings through chained setters and applies them
 * in build(). They go to a new GradientDrawable, or to a mutated GradientDrawable base. A base of
 * any other drawable type is returned unchanged, and every setting is ignored. Apart from the
 * shape, which is always set, settings left at their defaults are not applied, so a base keeps its
 * own fill, stroke, corners and size.
 */
package com.baijiayun.bjyutils.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds a GradientDrawable (shape, fill, stroke, corners, size) in one chain. With a base drawable
 * set, build() returns that drawable instead, tinted by nothing.
 */
public class DrawableBuilder {
    private int shape = GradientDrawable.RECTANGLE;
    /**
     * Null means no fill call is made, so a base drawable keeps its colour.
     */
    private Integer solidColor;
    private int strokeColor;
    private int strokeWidth;
    private float cornerRadius;
    private float[] cornerRadii;
    /**
     * -1 marks the size as unset; build() only calls setSize once either side is 0 or more.
     */
    private int width = -1;
    private int height = -1;
    private Drawable baseDrawable;

    public DrawableBuilder rectangle() {
        shape = GradientDrawable.RECTANGLE;
        return this;
    }

    public DrawableBuilder oval() {
        shape = GradientDrawable.OVAL;
        return this;
    }

    public DrawableBuilder shape(int shape) {
        this.shape = shape;
        return this;
    }

    public DrawableBuilder solidColor(int color) {
        this.solidColor = color;
        return this;
    }

    public DrawableBuilder strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public DrawableBuilder strokeWidth(int width) {
        this.strokeWidth = width;
        return this;
    }

    public DrawableBuilder cornerRadius(int radius) {
        this.cornerRadius = radius;
        return this;
    }

    public DrawableBuilder cornerRadius(float radius) {
        this.cornerRadius = radius;
        return this;
    }

    /**
     * Radii of the top-left, top-right, bottom-right and bottom-left corners.
     */
    public DrawableBuilder cornerRadii(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        // GradientDrawable takes an x and a y radius per corner, so each value is written twice;
        // for example, (8, 8, 0, 0) rounds only the top two corners.
        this.cornerRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        return this;
    }

    public DrawableBuilder size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public DrawableBuilder size(int size) {
        return size(size, size);
    }

    public DrawableBuilder baseDrawable(Drawable drawable) {
        this.baseDrawable = drawable;
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable;
        if (baseDrawable instanceof GradientDrawable) {
            // mutate() gives the drawable its own state, so the changes below do not show up in
            // other drawables loaded from the same resource.
            drawable = (GradientDrawable) baseDrawable.mutate();
        } else if (baseDrawable != null) {
            return baseDrawable;
        } else {
            drawable = new GradientDrawable();
        }
        drawable.setShape(shape);
        if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        // A width of 0 or less skips the stroke, so strokeColor alone has no effect.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        // Per-corner radii win over cornerRadius when both are set.
        if (cornerRadii != null) {
            drawable.setCornerRadii(cornerRadii);
        } else if (cornerRadius > 0) {
            drawable.setCornerRadius(cornerRadius);
        }
        // Applied if either side was set; size(40, -1) also passes -1 for the height.
        if (width >= 0 || height >= 0) {
            drawable.setSize(width, height);
        }
        return drawable;
    }
}
