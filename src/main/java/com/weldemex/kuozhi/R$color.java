/*
 * Maps colour resource names to integer ids via public static fields. Code passes an id to a
 * colour lookup to get the colour itself, which is not stored here. Several names embed hex
 * digits, but every field value is a resource id sharing the upper sixteen bits 0x7f06, not a
 * colour. Treating a field value as a colour would therefore give a wrong result.
 */
package com.weldemex.kuozhi;

public final class R$color {
    public static int bar_line =
                0x7f06002d;
    public static int black =
                0x7f0600d1;
    /**
     * Names are ordered by character code: digits sort before uppercase letters, so color_0DD280
     * comes first. color_f9fafc, with lowercase letters, sorts after every uppercase hex name, at
     * 0x7f0601c2.
     */
    public static int color_0DD280 =
                0x7f06014d;
    /**
     * Some names carry eight hex digits and others six. Both kinds are plain names, and the digits
     * in a name have no effect on the id it maps to.
     */
    public static int color_0DFDD34B =
                0x7f06014e;
    public static int color_182A18 =
                0x7f060152;
    public static int color_1A1B1B =
                0x7f060153;
    public static int color_1AFDD34B =
                0x7f060154;
    public static int color_1EE28A =
                0x7f060155;
    public static int color_323C32 =
                0x7f06015f;
    public static int color_404046 =
                0x7f060161;
    public static int color_454545 =
                0x7f060162;
    public static int color_800000 =
                0x7f06016f;
    public static int color_898D89 =
                0x7f060173;
    public static int color_AAADAA =
                0x7f06017b;
    public static int color_C1C2C6 =
                0x7f06017c;
    public static int color_CACFCA =
                0x7f06017d;
    public static int color_D5D5D5 =
                0x7f060180;
    public static int color_D6D6D6 =
                0x7f060181;
    public static int color_D9D9D9 =
                0x7f060182;
    public static int color_DEDEDE =
                0x7f060184;
    public static int color_DEE0DE =
                0x7f060185;
    public static int color_DFF3EB =
                0x7f060187;
    public static int color_E4E4E4 =
                0x7f060188;
    public static int color_E5E5E5 =
                0x7f060189;
    public static int color_EAEAEA =
                0x7f06018a;
    public static int color_EBEBEB =
                0x7f06018b;
    public static int color_EEEEEE =
                0x7f06018c;
    public static int color_EEFCF6 =
                0x7f06018d;
    public static int color_EFEFEF =
                0x7f06018e;
    public static int color_F1FAF7 =
                0x7f060190;
    public static int color_F2F2F2 =
                0x7f060191;
    public static int color_F3F3F3 =
                0x7f060192;
    public static int color_F4F4F4 =
                0x7f060194;
    public static int color_F6F6F6 =
                0x7f060195;
    public static int color_F8F8F8 =
                0x7f060196;
    public static int color_FAFAFA =
                0x7f060197;
    public static int color_FBFBFB =
                0x7f060198;
    public static int color_FDD34B =
                0x7f060199;
    public static int color_FEFAED =
                0x7f06019b;
    public static int color_FF5529 =
                0x7f06019c;
    public static int color_FF655B =
                0x7f06019d;
    public static int color_FF8800 =
                0x7f06019e;
    public static int color_FFA800 =
                0x7f06019f;
    public static int color_FFE9CF =
                0x7f0601a0;
    public static int color_f9fafc =
                0x7f0601c2;
    /**
     * color_video_bg follows color_f9fafc because the letter v sorts after the letter f.
     */
    public static int color_video_bg =
                0x7f0601d1;
    /**
     * The ten es_ colours take consecutive ids, 0x7f060283 through 0x7f06028c.
     */
    public static int es_bg =
                0x7f060283;
    public static int es_bg_50_white =
                0x7f060284;
    public static int es_bg_white =
                0x7f060285;
    public static int es_divider =
                0x7f060286;
    public static int es_font_1 =
                0x7f060287;
    public static int es_font_2 =
                0x7f060288;
    public static int es_font_3 =
                0x7f060289;
    public static int es_font_4 =
                0x7f06028a;
    public static int es_font_white =
                0x7f06028b;
    public static int es_green =
                0x7f06028c;
    public static int gray =
                0x7f0602d3;
    /**
     * home_ellaria_mask and home_ellaria_mask_no have consecutive ids, the shorter name first.
     */
    public static int home_ellaria_mask =
                0x7f0602d8;
    public static int home_ellaria_mask_no =
                0x7f0602d9;
    public static int red =
                0x7f06052b;
    /**
     * The content variant sorts before the plain text-colour variant because c precedes t; both
     * are fetched by id in the same way as the plain colours.
     */
    public static int sel_ellaria_checkbox_content_text_color =
                0x7f06053c;
    public static int sel_ellaria_checkbox_text_color =
                0x7f06053d;
    public static int sel_nav_main_txt_color =
                0x7f060540;
    public static int transparent =
                0x7f060581;
    public static int video_bg =
                0x7f06059e;
    public static int white =
                0x7f0605a1;
    public static int yellow =
                0x7f0605a3;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private R$color() {}
}
