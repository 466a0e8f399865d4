/*
 * Draws a single dashed line through the middle of the view, either horizontally or vertically.
 * The constructor reads dash length, gap, thickness, colour and orientation from XML attributes
 * once. It bakes them into one Paint that onDraw reuses on every frame, and setBgColor later swaps
 * only that paint's colour.
 */
package com.ralronex.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralronex.baselib.R;

public class DividerView extends View {

    /**
     * Compared against horizontal in onDraw, and any value other than horizontal gives a vertical
     * line.
     */
    public int orientation; // 方向
    public Paint paint;
    public static int horizontal = 0;

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // When an attribute is absent the defaults are raw pixels, not dp: a 5 px dash, a 5 px gap
        // and a 3 px thickness.
        int gap, length, thickness, colorInt;
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        try {
            gap = a.getDimensionPixelSize(R.styleable.DividerView_dashGap, 5);
            length = a.getDimensionPixelSize(R.styleable.DividerView_dashLength, 5);
            thickness = a.getDimensionPixelSize(R.styleable.DividerView_dashThickness, 3);
            colorInt = a.getColor(R.styleable.DividerView_divider_line_color, Color.BLACK);
            orientation = a.getInt(R.styleable.DividerView_divider_orientation, horizontal);
        } finally {
            a.recycle();
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(colorInt);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(thickness);
        // DashPathEffect reads its array as on, off, so length sets the drawn dash and gap sets
        // the blank space between dashes.
        paint.setPathEffect(new DashPathEffect(new float[]{length, gap}, 0));
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (orientation == horizontal) {
            // The stroke is centred on this line, so a 3 px thickness in a 10 px tall view covers
            // y 3.5 to 6.5.
            float centerY = getHeight() * 0.5f;
            canvas.drawLine(0, centerY, getWidth(), centerY, paint);
        } else {
            float centerX = getWidth() * 0.5f;
            canvas.drawLine(centerX,0, centerX, getHeight(), paint);
        }
    }

    /**
     * 设置颜色
     *
     * @param color
     */
    public void setBgColor(@NonNull int color) {
        // Changes the dash colour, not a background, and redraws; the dash pattern and thickness
        // stay as the constructor set them.
        paint.setColor(color);
        invalidate();
    }

}
