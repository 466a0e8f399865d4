/*
 * Draws a single character so that its glyph centre sits at the middle of the line's top and
 * bottom, rather than on the baseline.
 */
package app.html;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VerticalCenterSpan extends ReplacementSpan {
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // 获取字体度量
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // 绘制文本时调整 y 坐标以实现居中
        canvas.drawText(text, start, end, x, y - ((y + (fontMetricsInt.ascent + fontMetricsInt.descent) / 2) - ((top + bottom) / 2)), paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Only the width is reported; fm is left untouched, so the line height still comes from
        // the surrounding text.
        return (int) paint.measureText(text, start, end);
    }
}
