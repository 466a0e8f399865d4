/*
 * Applies a fixed letter spacing of 0.5 em when text is both measured and drawn, so the laid-out
 * width matches the drawn text.
 */
package com.ralronex.wujiaxinli.module.search;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class LetterSpacingSpan extends MetricAffectingSpan {

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.setLetterSpacing(0.5f);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setLetterSpacing(0.5f);
    }
}
