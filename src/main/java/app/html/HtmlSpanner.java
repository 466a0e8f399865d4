/*
 * Turns an HTML string into styled text for a TextView and prepares the spans for display.
 * setHtmlText parses the HTML with HtmlImageGetter as the image loader, then passes the result to
 * processSpans. processSpans aligns image spans to the baseline, makes them clickable through
 * ImageClickSpan, and vertically centres each remaining plain character with its own
 * VerticalCenterSpan. Trailing newlines are then removed and the text is set on the view.
 */
package app.html;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HtmlSpanner {


    /**
     * Adds a click span over each image span and gives every character outside all style ranges
     * its own VerticalCenterSpan. The recorded ranges are sorted by start before the skip logic
     * runs, and overlapping or nested ranges are skipped as one run.
     */
    public static SpannableStringBuilder processSpans(TextView textView, SpannableStringBuilder spannable) {
        // 先处理图片点击
        List<SpanRange> spanRanges = new ArrayList<>();
        // Collects every character style, images included, so the plain-text walk below can skip
        // all styled ranges.
        CharacterStyle[] spans = spannable.getSpans(0, spannable.length(), CharacterStyle.class);
        // Counts every style span, not only images, so an image's index reflects its place among
        // all spans.
        int spIndex = 0;
        for (CharacterStyle span : spans) {
            if (span instanceof ImageSpan) {
                ImageSpan imageSpan = (ImageSpan) span;
                // Alignment is changed before the click span is added; both spans cover the same
                // start and end.
                setBaselineAlignment(imageSpan);
                String source = imageSpan.getSource();
                // 创建 ClickableSpan
                ImageClickSpan clickSpan = new ImageClickSpan(textView.getContext(), source, spIndex);
                int start = spannable.getSpanStart(imageSpan);
                int end = spannable.getSpanEnd(imageSpan);
                // 设置 ClickableSpan
                spannable.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanRanges.add(new SpanRange(start, end));
            } else {// 其他样式只记录范围
                int start = spannable.getSpanStart(span);
                int end = spannable.getSpanEnd(span);
                spanRanges.add(new SpanRange(start, end));
            }
            spIndex++;
        }

        Collections.sort(spanRanges, new Comparator<SpanRange>() {
            @Override
            public int compare(SpanRange a, SpanRange b) {
                return Integer.compare(a.start, b.start);
            }
        });
        // 不在已有样式范围内的文字逐字垂直居中
        String s = spannable.toString();
        // LinkMovementMethod is needed for the click spans to receive taps; with no spans at all,
        // nothing is set and no character gets centred.
        if (!spanRanges.isEmpty()) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            int i = 0;
            // For text of length 10 with ranges [2,4) and [3,6): characters 0 and 1 are centred, j
            // jumps to 4, then to max(4,6)=6, and characters 6 to 9 are centred.
            for (int j = 0; j < s.length(); ) {
                if (i < spanRanges.size()) {
                    SpanRange spanRange = spanRanges.get(i);
                    // The span run moves j forward to the range end if that is further; a later
                    // range that starts before the new j is skipped the same way on the next pass.
                    if (j >= spanRange.start) {
                        j = Math.max(j, spanRange.end);
                        i++;
                        continue;
                    } else {
                        spannable.setSpan(new VerticalCenterSpan(), j, j + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        j++;
                    }
                } else {
                    spannable.setSpan(new VerticalCenterSpan(), j, j + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    j++;
                }
            }
        }
        return spannable;
    }

    public static SpannableStringBuilder setHtmlText(TextView textView, String htmlString) {
        // The cast relies on Html.fromHtml returning a SpannableStringBuilder.
        SpannableStringBuilder spannable = (SpannableStringBuilder) Html.fromHtml(htmlString, new HtmlImageGetter(textView.getContext(), textView), new CircleType());
        spannable = HtmlSpanner.processSpans(textView, spannable);
        // 去掉结尾的换行符
        while (spannable.length() > 0 && spannable.charAt(spannable.length() - 1) == '\n') {
            spannable.delete(spannable.length() - 1, spannable.length());
        }
        textView.setText(spannable);
        return spannable;
    }

    public static void setBaselineAlignment(ImageSpan imageSpan) {
        try {
            // The alignment field is set through reflection on DynamicDrawableSpan; on any failure
            // the error is logged and the span keeps its existing alignment.
            Field mVerticalAlignment = DynamicDrawableSpan.class.getDeclaredField("mVerticalAlignment");
            mVerticalAlignment.setAccessible(true);
            mVerticalAlignment.set(imageSpan, DynamicDrawableSpan.ALIGN_BASELINE);
        } catch (Exception e) {
            Log.e("HtmlSpanned", "设置 ImageSpan ALIGN_BASELINE 出错", e);
        }
    }

    /**
     * A half-open [start, end) range of one recorded span, in character offsets of the spannable.
     */
    public static class SpanRange {
        public int start;
        public int end;

        public SpanRange(int start, int end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public String toString() {
            return "ImageSpanInfo{" +
                    "start=" + start +
                    ", end=" + end +
                    '}';
        }
    }
}
