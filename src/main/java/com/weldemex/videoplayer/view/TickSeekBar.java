/*
 * A seek bar that draws a coloured dot for each tick over the normal bar.
 */
package com.weldemex.videoplayer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;
import java.util.List;

/** The controller's progress bar, with marks at given times (e.g. a lesson's question points). */
public class TickSeekBar extends AppCompatSeekBar {

    private final List<Tick> ticks = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TickSeekBar(Context context) {
        super(context);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TickSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTicks(List<Tick> ticks) {
        // The ticks are copied into this bar's own list, and null clears them; getTicks hands out
        // that internal list itself.
        this.ticks.clear();
        if (ticks != null) {
            this.ticks.addAll(ticks);
        }
        invalidate();
    }

    public List<Tick> getTicks() {
        return ticks;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int max = getMax();
        // A max of zero would divide by zero below, so nothing is drawn until the bar has a
        // length.
        if (max <= 0 || ticks.isEmpty()) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float y = getHeight() / 2f;
        // At least 2 px, otherwise a tenth of the height; a 40 px bar gets 4 px dots.
        float radius = Math.max(2f, getHeight() / 10f);
        for (Tick tick : ticks) {
            // Ticks outside 0..max would fall off the track and are skipped.
            if (tick.time < 0 || tick.time > max) {
                continue;
            }
            paint.setColor(tick.color);
            // A tick's x is its share of max across the padded width: 1000 px width, max 60000,
            // time 15000 gives 250 px right of the left padding.
            canvas.drawCircle(getPaddingLeft() + width * (float) tick.time / max, y, radius, paint);
        }
    }

    /** A mark: its time (as the bar's progress, milliseconds) and colour. */
    public static class Tick {
        public final int time;
        public final int color;

        public Tick(int time, int color) {
            this.time = time;
            this.color = color;
        }
    }
}
