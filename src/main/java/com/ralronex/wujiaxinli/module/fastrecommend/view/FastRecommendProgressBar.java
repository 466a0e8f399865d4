/*
 * Draws a progress ring as one rounded stroke arc that starts at the top and sweeps clockwise in
 * proportion to progress over max. Callers push values through setCurrentProgress, which stores
 * the value and schedules a redraw.
 */
package com.ralronex.wujiaxinli.module.fastrecommend.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ralronex.wujiaxinli.R;

import app.util5.DisplayUtils2;

public class FastRecommendProgressBar extends View {
        public Paint paint;
        public int progress = 1;
        public int max = 100;
        public float strokeWidth = 30;
        public RectF rectF;

        public FastRecommendProgressBar(Context context) {
            this(context, null);
        }

        public FastRecommendProgressBar(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public FastRecommendProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            strokeWidth = DisplayUtils2.dp2px(context, 10.0F);
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(getResources().getColor(R.color.color_F45B63));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            rectF = new RectF();
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Both bounds come from getWidth, so the ring is a circle sized by the width alone.
            // Insetting by a full stroke width keeps the centred stroke and its round caps inside
            // the view.
            rectF.set(strokeWidth, strokeWidth, getWidth() - strokeWidth, getWidth() - strokeWidth);
            // The sweep uses integer arithmetic: progress 25 of 100 gives 360*25/100 = 90 degrees,
            // and the default progress 1 gives 3. The start angle of -90 is twelve o'clock.
            canvas.drawArc(rectF, -90, (360 * progress / max), false, paint);
        }

        /**
         * 设置进度
         */
        public void setCurrentProgress(int currentPosition) {
            this.progress = currentPosition;
            invalidate();
        }
    }
