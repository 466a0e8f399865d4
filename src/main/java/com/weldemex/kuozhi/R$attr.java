/*
 * Supplies integer ids for custom view attributes, one public static field per attribute name, for
 * view code that reads attribute values from layouts or styles. The names fall into prefix groups:
 * calendar, month, week and year-view settings, qrcv_ settings, shadow settings, sil settings, and
 * tab, tag and tick entries. Ids rise in the same order as the names, compared by character code.
 * Every value shares the upper sixteen bits 0x7f04, as resource ids of one type do on Android.
 */
package com.weldemex.kuozhi;

/**
 * The fields are not declared final, so they are not compile-time constants and cannot appear as
 * case labels in a switch statement; compare them with if statements instead.
 */
public final class R$attr {
    /**
     * auto_adjust_tick has the lowest value in the class, 0x7f04005e, because its name sorts
     * before every other name here.
     */
    public static int auto_adjust_tick =
                0x7f04005e;
    /**
     * The seven calendar_ attributes take consecutive ids from 0x7f0400e2 to 0x7f0400e8, in name
     * order.
     */
    public static int calendar_content_view_id =
                0x7f0400e2;
    public static int calendar_height =
                0x7f0400e3;
    public static int calendar_match_parent =
                0x7f0400e4;
    public static int calendar_padding =
                0x7f0400e5;
    public static int calendar_padding_left =
                0x7f0400e6;
    public static int calendar_padding_right =
                0x7f0400e7;
    public static int calendar_show_mode =
                0x7f0400e8;
    /**
     * The current-day and current-month text colours come in lunar and plain pairs, with
     * consecutive ids 0x7f0401ed through 0x7f0401f0.
     */
    public static int current_day_lunar_text_color =
                0x7f0401ed;
    public static int current_day_text_color =
                0x7f0401ee;
    public static int current_month_lunar_text_color =
                0x7f0401ef;
    public static int current_month_text_color =
                0x7f0401f0;
    public static int day_text_size =
                0x7f040203;
    public static int default_status =
                0x7f04020a;
    public static int gesture_mode =
                0x7f0402cd;
    public static int lunar_text_size =
                0x7f0403c7;
    /**
     * The six max_ attributes run consecutively from 0x7f040400 to 0x7f040405. The four min_
     * attributes below run from 0x7f04042f to 0x7f040432, in the same name order.
     */
    public static int max_multi_select_size =
                0x7f040400;
    public static int max_select =
                0x7f040401;
    public static int max_select_range =
                0x7f040402;
    public static int max_year =
                0x7f040403;
    public static int max_year_day =
                0x7f040404;
    public static int max_year_month =
                0x7f040405;
    public static int min_select_range =
                0x7f04042f;
    public static int min_year =
                0x7f040430;
    public static int min_year_day =
                0x7f040431;
    public static int min_year_month =
                0x7f040432;
    /**
     * The four month_view entries take consecutive ids, 0x7f040439 to 0x7f04043c.
     */
    public static int month_view =
                0x7f040439;
    public static int month_view_auto_select_day =
                0x7f04043a;
    public static int month_view_scrollable =
                0x7f04043b;
    public static int month_view_show_mode =
                0x7f04043c;
    public static int other_month_lunar_text_color =
                0x7f04049c;
    public static int other_month_text_color =
                0x7f04049d;
    /**
     * The 34 qrcv_ attributes occupy one consecutive run, from 0x7f0404ed to 0x7f04050e. Their
     * order is by character code: qrcv_barCodeTipText sorts before qrcv_barcodeRectHeight because
     * uppercase C precedes lowercase c.
     */
    public static int qrcv_animTime =
                0x7f0404ed;
    public static int qrcv_barCodeTipText =
                0x7f0404ee;
    public static int qrcv_barcodeRectHeight =
                0x7f0404ef;
    public static int qrcv_borderColor =
                0x7f0404f0;
    public static int qrcv_borderSize =
                0x7f0404f1;
    public static int qrcv_cornerColor =
                0x7f0404f2;
    public static int qrcv_cornerDisplayType =
                0x7f0404f3;
    public static int qrcv_cornerLength =
                0x7f0404f4;
    public static int qrcv_cornerSize =
                0x7f0404f5;
    public static int qrcv_customGridScanLineDrawable =
                0x7f0404f6;
    public static int qrcv_customScanLineDrawable =
                0x7f0404f7;
    /**
     * Each of the qrcv_is entries is still an attribute id like the others; the boolean it names
     * is read from the attribute value, not from this field.
     */
    public static int qrcv_isAutoZoom =
                0x7f0404f8;
    public static int qrcv_isBarcode =
                0x7f0404f9;
    public static int qrcv_isOnlyDecodeScanBoxArea =
                0x7f0404fa;
    public static int qrcv_isScanLineReverse =
                0x7f0404fb;
    public static int qrcv_isShowDefaultGridScanLineDrawable =
                0x7f0404fc;
    public static int qrcv_isShowDefaultScanLineDrawable =
                0x7f0404fd;
    public static int qrcv_isShowLocationPoint =
                0x7f0404fe;
    public static int qrcv_isShowTipBackground =
                0x7f0404ff;
    /**
     * The run crosses a byte boundary without a break: 0x7f0404ff plus one gives 0x7f040500.
     */
    public static int qrcv_isShowTipTextAsSingleLine =
                0x7f040500;
    public static int qrcv_isTipTextBelowRect =
                0x7f040501;
    public static int qrcv_maskColor =
                0x7f040502;
    public static int qrcv_qrCodeTipText =
                0x7f040503;
    public static int qrcv_rectWidth =
                0x7f040504;
    public static int qrcv_scanLineColor =
                0x7f040505;
    public static int qrcv_scanLineMargin =
                0x7f040506;
    public static int qrcv_scanLineSize =
                0x7f040507;
    public static int qrcv_tipBackgroundColor =
                0x7f040508;
    public static int qrcv_tipTextColor =
                0x7f040509;
    public static int qrcv_tipTextMargin =
                0x7f04050a;
    public static int qrcv_tipTextSize =
                0x7f04050b;
    public static int qrcv_toolbarHeight =
                0x7f04050c;
    public static int qrcv_topOffset =
                0x7f04050d;
    public static int qrcv_verticalBias =
                0x7f04050e;
    /**
     * The five scheme_ attributes take consecutive ids, 0x7f040568 to 0x7f04056c.
     */
    public static int scheme_lunar_text_color =
                0x7f040568;
    public static int scheme_month_text_color =
                0x7f040569;
    public static int scheme_text =
                0x7f04056a;
    public static int scheme_text_color =
                0x7f04056b;
    public static int scheme_theme_color =
                0x7f04056c;
    /**
     * select_mode sorts before the selected_ entries because, once the shared prefix select is
     * matched, its underscore precedes the letter e.
     */
    public static int select_mode =
                0x7f040594;
    public static int selected_lunar_text_color =
                0x7f040598;
    public static int selected_text_color =
                0x7f04059a;
    public static int selected_theme_color =
                0x7f04059b;
    /**
     * The six shadow entries run from 0x7f04059f to 0x7f0405a4. Names with camel case keep their
     * exact spelling, which code must match.
     */
    public static int shadowColor =
                0x7f04059f;
    public static int shadowDx =
                0x7f0405a0;
    public static int shadowDy =
                0x7f0405a1;
    public static int shadowRadius =
                0x7f0405a2;
    public static int shadowShape =
                0x7f0405a3;
    public static int shadowSide =
                0x7f0405a4;
    /**
     * The five sil entries take consecutive ids, 0x7f0405ca to 0x7f0405ce.
     */
    public static int silAutoSaveKeyboardHeight =
                0x7f0405ca;
    public static int silDefaultKeyboardHeight =
                0x7f0405cb;
    public static int silInputPane =
                0x7f0405cc;
    public static int silInputView =
                0x7f0405cd;
    public static int silMinKeyboardHeight =
                0x7f0405ce;
    public static int tabIcon =
                0x7f0406bb;
    public static int tabText =
                0x7f0406d2;
    public static int tag_gravity =
                0x7f0406d6;
    /**
     * Code must use these names exactly as spelled, tick_height and tick_with, since each field is
     * referenced only by its declared name.
     */
    public static int tick_height =
                0x7f040733;
    public static int tick_with =
                0x7f040734;
    /**
     * The ten week_ attributes take consecutive ids, 0x7f040796 to 0x7f04079f.
     */
    public static int week_background =
                0x7f040796;
    public static int week_bar_height =
                0x7f040797;
    public static int week_bar_view =
                0x7f040798;
    public static int week_line_background =
                0x7f040799;
    public static int week_line_margin =
                0x7f04079a;
    public static int week_start_with =
                0x7f04079b;
    public static int week_text_color =
                0x7f04079c;
    public static int week_text_size =
                0x7f04079d;
    public static int week_view =
                0x7f04079e;
    public static int week_view_scrollable =
                0x7f04079f;
    /**
     * The 21 year_view entries form the last consecutive run, 0x7f0407b8 through 0x7f0407cc, so
     * year_view_week_text_size holds the highest value in the class.
     */
    public static int year_view =
                0x7f0407b8;
    public static int year_view_background =
                0x7f0407b9;
    public static int year_view_current_day_text_color =
                0x7f0407ba;
    public static int year_view_day_text_color =
                0x7f0407bb;
    public static int year_view_day_text_size =
                0x7f0407bc;
    public static int year_view_month_height =
                0x7f0407bd;
    public static int year_view_month_padding_bottom =
                0x7f0407be;
    public static int year_view_month_padding_left =
                0x7f0407bf;
    public static int year_view_month_padding_right =
                0x7f0407c0;
    public static int year_view_month_padding_top =
                0x7f0407c1;
    public static int year_view_month_text_color =
                0x7f0407c2;
    public static int year_view_month_text_size =
                0x7f0407c3;
    public static int year_view_padding =
                0x7f0407c4;
    public static int year_view_padding_left =
                0x7f0407c5;
    public static int year_view_padding_right =
                0x7f0407c6;
    public static int year_view_scheme_color =
                0x7f0407c7;
    public static int year_view_scrollable =
                0x7f0407c8;
    public static int year_view_select_text_color =
                0x7f0407c9;
    public static int year_view_week_height =
                0x7f0407ca;
    public static int year_view_week_text_color =
                0x7f0407cb;
    public static int year_view_week_text_size =
                0x7f0407cc;

    /**
     * The private constructor leaves the class usable only through its static fields.
     */
    private R$attr() {}
}
