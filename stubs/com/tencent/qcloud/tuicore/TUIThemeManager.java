/*
 * Stand-in for the Tencent UI kit core (TUICore is not served): the kit's theme. The chat kit
 * registers its style (the values of its theme attributes) and applies it to the screen that shows
 * messages; getAttrResId reads an attribute's resource from a context's theme.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;

public class TUIThemeManager {

    private static final List<Integer> lightThemes = new ArrayList<>();

    public static void addLightTheme(int styleResId) {
        if (!lightThemes.contains(styleResId)) {
            lightThemes.add(styleResId);
        }
    }

    /** Applies the registered styles to the context's theme. */
    public static void setTheme(Context context) {
        for (int style : lightThemes) {
            context.getTheme().applyStyle(style, true);
        }
    }

    /** The resource an attribute names in the context's theme, or 0 when the theme lacks it. */
    public static int getAttrResId(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return value.resourceId;
        }
        return 0;
    }
}
