/*
 * Resolves theme attributes through obtainStyledAttributes and builds GradientDrawable backgrounds
 * from them. The window backgrounds share windowBg, which fills in the theme's window colour and a
 * single radius; the half-corner variant then replaces that radius with per-corner radii.
 */
package com.baijiayun.livebase.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.livebase.R;

/** Colours and backgrounds of the room's theme, read from the theme attributes of the context. */
public class ThemeDataUtil {
    private ThemeDataUtil() {
    }

    public static int getColorFromThemeConfigByAttrId(Context context, int attrId) {
        // The attribute is resolved against the given context's theme, so the result follows that
        // context's theme.
        TypedArray a = context.obtainStyledAttributes(new int[]{attrId});
        try {
            // Transparent is returned when the theme does not define the attribute.
            return a.getColor(0, Color.TRANSPARENT);
        } finally {
            // The TypedArray is recycled in finally, so it is released even if reading throws.
            a.recycle();
        }
    }

    /** The theme colour with its alpha replaced, alpha in 0..1. */
    public static int getColorFromThemeConfigByAttrIdWithAlpha(Context context, int attrId, float alpha) {
        int color = getColorFromThemeConfigByAttrId(context, attrId);
        // The alpha fraction is scaled to 0 to 255 and rounded; for example, 0.5 gives
        // round(127.5) = 128, with the colour's RGB kept.
        return Color.argb(Math.round(alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    public static int getColorFromThemConfigByColorId(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    private static GradientDrawable windowBg(Context context, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color));
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static Drawable getCommonWindowBg(Context context) {
        // The dimension is resolved to pixels for the current screen density.
        return windowBg(context, context.getResources().getDimension(R.dimen.bjy_base_common_bg_radius));
    }

    public static Drawable getBiggerHalfCornerWindowBg(Context context) {
        return getBiggerHalfCornerWindowBg(context, false);
    }

    /** Rounded on the top corners only, or on the left ones when the window opens from the side. */
    public static Drawable getBiggerHalfCornerWindowBg(Context context, boolean leftSide) {
        // The radius starts at 0 because setCornerRadii below replaces it anyway.
        GradientDrawable drawable = windowBg(context, 0);
        float r = UtilsKt.getDp(12);
        // Radii come as x,y pairs in the order top-left, top-right, bottom-right, bottom-left, so
        // the left-side array rounds only top-left and bottom-left by 12dp.
        drawable.setCornerRadii(leftSide ? new float[]{r, r, 0, 0, 0, 0, r, r} : new float[]{r, r, r, r, 0, 0, 0, 0});
        return drawable;
    }

    public static Drawable getCustomLabelBg(Context context, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(UtilsKt.getDp(2));
        return drawable;
    }

    public static Drawable getDrawableProductButtonBg(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color));
        drawable.setCornerRadius(UtilsKt.getDp(4));
        return drawable;
    }
}
