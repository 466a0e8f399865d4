/*
 * Clips the image to a rectangle whose corners each have their own radius in pixels; the setters
 * only store the radii, and each onDraw rebuilds one reused path from the current size, clips the
 * canvas to it and lets the image view draw inside that clip.
 */
package com.baijiayun.liveuibase.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/** An image with each corner rounded by its own radius (pixels); the product card's picture. */
public class RadiusImageView extends AppCompatImageView {
    private float leftTopRadius;
    private float rightTopRadius;
    private float rightBottomRadius;
    private float leftBottomRadius;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RadiusImageView(Context context) {
        super(context);
    }

    public RadiusImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftTopRadius(int radius) {
        leftTopRadius = radius;
    }

    public void setRightTopRadius(int radius) {
        rightTopRadius = radius;
    }

    public void setRightBottomRadius(int radius) {
        rightBottomRadius = radius;
    }

    public void setLeftBottomRadius(int radius) {
        leftBottomRadius = radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without the reset the path would keep earlier outlines, such as one from an old size,
        // and the clip would cover all of them.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        // An x and a y radius per corner, clockwise from the top left; equal pairs give
        // quarter-circle corners.
        path.addRoundRect(rect, new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius}, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
