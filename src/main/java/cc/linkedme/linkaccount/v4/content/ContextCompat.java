/*
 * Resolves a color or drawable id through the context's resources with its current theme, so theme
 * attributes referenced inside the resource are filled from that theme.
 */
package cc.linkedme.linkaccount.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The kit's copy of the support library's resource helpers. */
public final class ContextCompat {
    private ContextCompat() {
    }

    /**
     * This Resources overload exists from API 23.
     */
    public static int getColor(Context context, int id) {
        return context.getResources().getColor(id, context.getTheme());
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getResources().getDrawable(id, context.getTheme());
    }
}
