/*
 * Draws a single ring arc: setPercent clamps and stores a value and asks for a redraw, and onDraw
 * sweeps an arc in proportion to it inside the view's bounds.
 */
package com.ralronex.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top to the given percent (0 to 100).
 */
public class CircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float percent;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // 6 dp turned into px with the screen density.
        paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#0FC1A7"));
    }

    public void setPercent(float percent) {
        // Clamped to 0..100: 130 becomes 100 and -5 becomes 0.
        this.percent = Math.max(0f, Math.min(100f, percent));
        invalidate();
    }

    public float getPercent() {
        return percent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        // Inset by half the stroke so the stroke stays inside the view instead of being clipped.
        bounds.set(half, half, getWidth() - half, getHeight() - half);
        // Starts at -90 degrees, the top; 25 percent sweeps 360 * 25 / 100 = 90 degrees clockwise.
        canvas.drawArc(bounds, -90, 360 * percent / 100f, false, paint);
    }
}
