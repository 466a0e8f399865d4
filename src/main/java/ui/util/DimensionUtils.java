/*
 * Converts dp to pixels using the display density, rounding half up for positive values: 10 dp at
 * density 2.75 is 27.5 + 0.5, which gives 28.
 */
package ui.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DimensionUtils {

    public static int dpToPx(final Context context, final double dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return (int) (dp * metrics.density + 0.5);
    }
}
