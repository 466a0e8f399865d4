/*
 * Rewrites a text view's content with explicit line breaks so that every line fits the view's
 * inner width, measuring with that view's own paint. splitText does the measuring and returns the
 * rebuilt string. onMeasure runs it on this view only when both measure specs are exact, the view
 * already has a nonzero size and autoSplitEnabled is true, and it swaps in the result before the
 * normal measure pass.
 */
package com.weldemex.kuozhi.cuour.gensee.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 能够自动断行的文本控件
 */
public class AutoSplitTextView extends AppCompatTextView {

    /**
     * Read by onMeasure; when false, the text is measured as set and no breaks are inserted.
     */
    public boolean autoSplitEnabled = true;

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final String splitText(TextView originTextView) {

        String originText = originTextView.getText().toString();
        Paint textViewPaint = originTextView.getPaint();
        // The usable width leaves out left and right padding; for example, a width of 300 with 10
        // padding on each side gives 280 pixels per line.
        float textViewActualWidth = originTextView.getWidth() - originTextView.getPaddingLeft() - originTextView.getPaddingRight();

        // Carriage returns are dropped so CRLF text splits on its line feeds; Java's split
        // discards trailing empty strings, so "a\n\n" yields only "a".
        String[] originTextLines = originText.replaceAll("\r", "").split("\n");
        StringBuilder newTextBuilder = new StringBuilder();
        for (String originTextLine : originTextLines) {
            if (textViewPaint.measureText(originTextLine) <= textViewActualWidth) {
                newTextBuilder.append(originTextLine);
            } else {
                float lineWidth = 0;
                // Each char is measured alone and added to the running width; a break goes in just
                // before the first char that would push the sum past the usable width.
                for (int i = 0; i != originTextLine.length(); ++i) {
                    char charAtI = originTextLine.charAt(i);
                    float charWidth = textViewPaint.measureText(String.valueOf(charAtI));
                    lineWidth += charWidth;
                    // lineWidth equal to charWidth means the char is first on its line, so it is
                    // kept even if it is wider than the view, and the --i retry below cannot
                    // repeat forever.
                    if (lineWidth <= textViewActualWidth || lineWidth == charWidth) {
                        newTextBuilder.append(charAtI);
                    } else {
                        newTextBuilder.append("\n");
                        lineWidth = 0;
                        // Reprocess the same char on the fresh line. A char alone wider than the
                        // view is kept on its own line.
                        --i;
                    }
                }
            }
            // Every source line gets a trailing break here; the check below removes the last one
            // unless the original text ended with a break, so "ab" comes back without a newline.
            newTextBuilder.append("\n");
        }

        if (!originText.endsWith("\n")) {
            newTextBuilder.deleteCharAt(newTextBuilder.length() - 1);
        }

        return newTextBuilder.toString();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // splitText needs getWidth(), so splitting waits until the view has a laid-out exact size;
        // setText comes before super.onMeasure so the measure pass sees the split text.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
           && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
           && getWidth() > 0 && getHeight() > 0
           && autoSplitEnabled) {
            String newText = splitText(this);
            if (!TextUtils.isEmpty(newText)) {
                setText(newText);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAutoSplitEnabled(boolean enabled) {
        this.autoSplitEnabled = enabled;
    }
}
