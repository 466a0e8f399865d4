/*
 * Static helper that pairs a number with an ICU MeasureUnit in a new android.icu Measure.
 */
package com.hyphenate.easecallkit.widget;

import android.icu.util.Measure;
import android.icu.util.MeasureUnit;

public final class MeasureFactory {

    public static Measure createMeasure(Number number, MeasureUnit unit) {
        return new Measure(number, unit);
    }
}
