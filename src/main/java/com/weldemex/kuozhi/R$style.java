/*
 * Holds six public static, non-final ints, one per named style, that rise from 2131951623 to
 * 2131952910. These are all above every value in R$string.
 */
package com.weldemex.kuozhi;

/** Application-wide styles. */
public final class R$style {
    private R$style() { }
    public static int AnimBottom = 2131951623;

    public static int CustomTabLayoutTextAppearance = 2131951976;

    public static int FreeCourseDtlTabLayout = 2131952014;

    public static int GuideDialogTheme = 2131952016;

    public static int MyCouponTabLayout = 2131952052;

    public static int my_bar = 2131952910;
}
