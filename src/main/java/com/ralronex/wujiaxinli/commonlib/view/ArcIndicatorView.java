/*
 * Draws one round-capped stroked arc whose colour, angles, stroke width and end overshoot come
 * from XML attributes. The constructor reads them and builds the Paint once, and onDraw recomputes
 * the arc bounds from the measured size on every draw.
 */
package com.ralronex.wujiaxinli.commonlib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralronex.wujiaxinli.R;

public class ArcIndicatorView extends View {
    public int color;
    public float startAngle;
    public float sweepAngle;
    public float strokeWidth;
    public float degree;
    public Paint paint;


    public ArcIndicatorView(Context context) {
        this(context, null);
    }

    public ArcIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke width comes back in pixels and is divided by density to keep it in dp, and dp2px
        // converts it back for drawing: with the 2dp default on a density-3 screen, 6px / 3 = 2,
        // later 2 * 3 = 6px.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcIndicatorView);
        if (typedArray != null) {
            //画笔颜色
            color = typedArray.getColor(R.styleable.ArcIndicatorView_paint_color, getResources().getColor(R.color.color_F45B63));
            //开始角度
            startAngle = typedArray.getFloat(R.styleable.ArcIndicatorView_start_angle, 0f);
            //一圈扫过的角度
            sweepAngle = typedArray.getFloat(R.styleable.ArcIndicatorView_angle, 90f);
            //画笔宽度
            strokeWidth = typedArray.getDimension(R.styleable.ArcIndicatorView_stroke_width, dp2px(2)) / Resources.getSystem().getDisplayMetrics().density;
            //扫色两端的偏移量
            degree = typedArray.getFloat(R.styleable.ArcIndicatorView_degree, 4f);
            typedArray.recycle();
        }
        initPaint();
    }

    public float dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return dpValue * scale;
    }

    /**
     * The oval spans minus to plus the measured width and height, so it is centred on the view's
     * top-left corner with those as radii, inset by half the stroke. The arc is widened by degree
     * at both ends, e.g. start 0, sweep 90 and degree 4 draw from -4 degrees across 98 degrees.
     */
    public final void drawIndicator(Canvas canvas) {
        //弧所在的区域，四边按半个描边宽度内缩
        RectF rect = new RectF(-getMeasuredWidth() + dp2px(strokeWidth / 2), -getMeasuredHeight() + dp2px(strokeWidth / 2),
                getMeasuredWidth() - dp2px(strokeWidth / 2), getMeasuredHeight() - dp2px(strokeWidth / 2));
        //画弧 RectF rect 产生一个矩形的区域。
        canvas.drawArc(rect, startAngle - degree, sweepAngle + 2 * degree, false, paint);
    }

    /**
     * Colour and stroke width are copied into the Paint only here, so changing those public fields
     * later needs another initPaint call, while the angles are read on each draw.
     */
    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(color);
        //设置线段相交处的样式为圆弧
        paint.setStrokeJoin(Paint.Join.ROUND);
        //设置线段的端点为圆形
        paint.setStrokeCap(Paint.Cap.ROUND);
        //设置样式为边框
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp2px(strokeWidth));
    }


    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制圆弧
        drawIndicator(canvas);
    }

}
