/*
 * Holds the attribute tables that custom views use to read their XML attributes on Android. Each
 * int array lists attribute resource ids, and the int constants named after that array give
 * positions inside it. A view passes one array to obtainStyledAttributes and then reads each value
 * from the returned TypedArray at the matching index, because the TypedArray keeps the array's
 * order. Within every array here the ids are in ascending order, and each array's indices run
 * without gaps from 0 to its length minus one.
 */
package com.weldemex.kuozhi;

/**
 * Exists only to group static tables: the private constructor below stops instances, so every
 * member is reached through the class name.
 */
public final class R$styleable {
    /**
     * Four ids for CalendarLayout, read at indices 0 to 3. The fields are static but not final, so
     * code that assigns a new value to an array or index changes every later lookup that uses it.
     */
    public static int[] CalendarLayout = {2130968802, 2130968808, 2130969098, 2130969293};
    /**
     * Index into CalendarLayout, so 0 reads the value for the first id, 2130968802.
     */
    public static int CalendarLayout_calendar_content_view_id = 0;
    public static int CalendarLayout_calendar_show_mode = 1;
    public static int CalendarLayout_default_status = 2;
    public static int CalendarLayout_gesture_mode = 3;
    /**
     * Sixty-six ids for CalendarView, matching the indices 0 to 65 below. If an id is added or
     * removed here, every index after that position must move with it, or reads return another
     * attribute's value.
     */
    public static int[] CalendarView = {2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130969069, 2130969070, 2130969071, 2130969072, 2130969091, 2130969543, 2130969600, 2130969602, 2130969603, 2130969604, 2130969605, 2130969647, 2130969648, 2130969649, 2130969650, 2130969657, 2130969658, 2130969659, 2130969660, 2130969756, 2130969757, 2130969960, 2130969961, 2130969962, 2130969963, 2130969964, 2130970004, 2130970008, 2130970010, 2130970011, 2130970518, 2130970519, 2130970520, 2130970521, 2130970522, 2130970523, 2130970524, 2130970525, 2130970526, 2130970527, 2130970552, 2130970553, 2130970554, 2130970555, 2130970556, 2130970557, 2130970558, 2130970559, 2130970560, 2130970561, 2130970562, 2130970563, 2130970564, 2130970565, 2130970566, 2130970567, 2130970568, 2130970569, 2130970570, 2130970571, 2130970572};
    /**
     * Indices in this group count up one per line in the same order as the array, so each one
     * names the entry at that position.
     */
    public static int CalendarView_calendar_height = 0;
    public static int CalendarView_calendar_match_parent = 1;
    public static int CalendarView_calendar_padding = 2;
    public static int CalendarView_calendar_padding_left = 3;
    public static int CalendarView_calendar_padding_right = 4;
    public static int CalendarView_current_day_lunar_text_color = 5;
    public static int CalendarView_current_day_text_color = 6;
    public static int CalendarView_current_month_lunar_text_color = 7;
    public static int CalendarView_current_month_text_color = 8;
    public static int CalendarView_day_text_size = 9;
    public static int CalendarView_lunar_text_size = 10;
    public static int CalendarView_max_multi_select_size = 11;
    public static int CalendarView_max_select_range = 12;
    public static int CalendarView_max_year = 13;
    public static int CalendarView_max_year_day = 14;
    public static int CalendarView_max_year_month = 15;
    public static int CalendarView_min_select_range = 16;
    public static int CalendarView_min_year = 17;
    public static int CalendarView_min_year_day = 18;
    public static int CalendarView_min_year_month = 19;
    public static int CalendarView_month_view = 20;
    public static int CalendarView_month_view_auto_select_day = 21;
    public static int CalendarView_month_view_scrollable = 22;
    public static int CalendarView_month_view_show_mode = 23;
    public static int CalendarView_other_month_lunar_text_color = 24;
    public static int CalendarView_other_month_text_color = 25;
    public static int CalendarView_scheme_lunar_text_color = 26;
    public static int CalendarView_scheme_month_text_color = 27;
    public static int CalendarView_scheme_text = 28;
    public static int CalendarView_scheme_text_color = 29;
    public static int CalendarView_scheme_theme_color = 30;
    /**
     * Worked case: index 31 is the thirty-second entry, 2130970004, so reading select_mode at 31
     * fetches that attribute's value.
     */
    public static int CalendarView_select_mode = 31;
    public static int CalendarView_selected_lunar_text_color = 32;
    public static int CalendarView_selected_text_color = 33;
    public static int CalendarView_selected_theme_color = 34;
    public static int CalendarView_week_background = 35;
    public static int CalendarView_week_bar_height = 36;
    public static int CalendarView_week_bar_view = 37;
    public static int CalendarView_week_line_background = 38;
    public static int CalendarView_week_line_margin = 39;
    public static int CalendarView_week_start_with = 40;
    public static int CalendarView_week_text_color = 41;
    public static int CalendarView_week_text_size = 42;
    public static int CalendarView_week_view = 43;
    public static int CalendarView_week_view_scrollable = 44;
    public static int CalendarView_year_view = 45;
    public static int CalendarView_year_view_background = 46;
    public static int CalendarView_year_view_current_day_text_color = 47;
    public static int CalendarView_year_view_day_text_color = 48;
    public static int CalendarView_year_view_day_text_size = 49;
    public static int CalendarView_year_view_month_height = 50;
    public static int CalendarView_year_view_month_padding_bottom = 51;
    public static int CalendarView_year_view_month_padding_left = 52;
    public static int CalendarView_year_view_month_padding_right = 53;
    public static int CalendarView_year_view_month_padding_top = 54;
    public static int CalendarView_year_view_month_text_color = 55;
    public static int CalendarView_year_view_month_text_size = 56;
    public static int CalendarView_year_view_padding = 57;
    public static int CalendarView_year_view_padding_left = 58;
    public static int CalendarView_year_view_padding_right = 59;
    public static int CalendarView_year_view_scheme_color = 60;
    public static int CalendarView_year_view_scrollable = 61;
    public static int CalendarView_year_view_select_text_color = 62;
    public static int CalendarView_year_view_week_height = 63;
    public static int CalendarView_year_view_week_text_color = 64;
    /**
     * Last CalendarView index: 65 is the final entry, 2130970572, one below the array length of
     * 66.
     */
    public static int CalendarView_year_view_week_text_size = 65;
    /**
     * Two ids for MainTabView: the icon value is read at 0 and the text value at 1.
     */
    public static int[] MainTabView = {2130970299, 2130970322};
    public static int MainTabView_tabIcon = 0;
    public static int MainTabView_tabText = 1;
    /**
     * Eleven ids for ShadowLayout, read at indices 0 to 10. The first six entries are consecutive
     * ids, and then the values jump to a second run of five.
     */
    public static int[] ShadowLayout = {2130970015, 2130970016, 2130970017, 2130970018, 2130970019, 2130970020, 2130970072, 2130970073, 2130970074, 2130970075, 2130970076};
    public static int ShadowLayout_shadowColor = 0;
    public static int ShadowLayout_shadowDx = 1;
    public static int ShadowLayout_shadowDy = 2;
    public static int ShadowLayout_shadowRadius = 3;
    public static int ShadowLayout_shadowShape = 4;
    public static int ShadowLayout_shadowSide = 5;
    /**
     * Index 6 is the first entry of the second run, 2130970072, so the sl_ attributes take
     * positions 6 to 10.
     */
    public static int ShadowLayout_sl_cornerRadius = 6;
    public static int ShadowLayout_sl_dx = 7;
    public static int ShadowLayout_sl_dy = 8;
    public static int ShadowLayout_sl_shadowColor = 9;
    public static int ShadowLayout_sl_shadowRadius = 10;
    /**
     * Five ids for SmoothInputLayout, read at indices 0 to 4 in the order of the constants below.
     */
    public static int[] SmoothInputLayout = {2130970058, 2130970059, 2130970060, 2130970061, 2130970062};
    public static int SmoothInputLayout_silAutoSaveKeyboardHeight = 0;
    public static int SmoothInputLayout_silDefaultKeyboardHeight = 1;
    public static int SmoothInputLayout_silInputPane = 2;
    public static int SmoothInputLayout_silInputView = 3;
    public static int SmoothInputLayout_silMinKeyboardHeight = 4;
    /**
     * Thirty-four consecutive ids for SuperCodeView, from 2130969837 to 2130969870, so index n
     * reads id 2130969837 plus n.
     */
    public static int[] SuperCodeView = {2130969837, 2130969838, 2130969839, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969856, 2130969857, 2130969858, 2130969859, 2130969860, 2130969861, 2130969862, 2130969863, 2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870};
    public static int SuperCodeView_qrcv_animTime = 0;
    public static int SuperCodeView_qrcv_barCodeTipText = 1;
    public static int SuperCodeView_qrcv_barcodeRectHeight = 2;
    public static int SuperCodeView_qrcv_borderColor = 3;
    public static int SuperCodeView_qrcv_borderSize = 4;
    public static int SuperCodeView_qrcv_cornerColor = 5;
    public static int SuperCodeView_qrcv_cornerDisplayType = 6;
    public static int SuperCodeView_qrcv_cornerLength = 7;
    public static int SuperCodeView_qrcv_cornerSize = 8;
    public static int SuperCodeView_qrcv_customGridScanLineDrawable = 9;
    public static int SuperCodeView_qrcv_customScanLineDrawable = 10;
    public static int SuperCodeView_qrcv_isAutoZoom = 11;
    public static int SuperCodeView_qrcv_isBarcode = 12;
    public static int SuperCodeView_qrcv_isOnlyDecodeScanBoxArea = 13;
    public static int SuperCodeView_qrcv_isScanLineReverse = 14;
    public static int SuperCodeView_qrcv_isShowDefaultGridScanLineDrawable = 15;
    public static int SuperCodeView_qrcv_isShowDefaultScanLineDrawable = 16;
    public static int SuperCodeView_qrcv_isShowLocationPoint = 17;
    public static int SuperCodeView_qrcv_isShowTipBackground = 18;
    public static int SuperCodeView_qrcv_isShowTipTextAsSingleLine = 19;
    public static int SuperCodeView_qrcv_isTipTextBelowRect = 20;
    public static int SuperCodeView_qrcv_maskColor = 21;
    public static int SuperCodeView_qrcv_qrCodeTipText = 22;
    public static int SuperCodeView_qrcv_rectWidth = 23;
    public static int SuperCodeView_qrcv_scanLineColor = 24;
    public static int SuperCodeView_qrcv_scanLineMargin = 25;
    public static int SuperCodeView_qrcv_scanLineSize = 26;
    public static int SuperCodeView_qrcv_tipBackgroundColor = 27;
    public static int SuperCodeView_qrcv_tipTextColor = 28;
    public static int SuperCodeView_qrcv_tipTextMargin = 29;
    public static int SuperCodeView_qrcv_tipTextSize = 30;
    public static int SuperCodeView_qrcv_toolbarHeight = 31;
    public static int SuperCodeView_qrcv_topOffset = 32;
    /**
     * Index 33 is the final entry, 2130969870, which is 2130969837 plus 33.
     */
    public static int SuperCodeView_qrcv_verticalBias = 33;
    /**
     * Two ids for TagFlowLayout: max_select is read at 0 and tag_gravity at 1.
     */
    public static int[] TagFlowLayout = {2130969601, 2130970326};
    public static int TagFlowLayout_max_select = 0;
    public static int TagFlowLayout_tag_gravity = 1;
    /**
     * Three ids for TickSeekBar, read at indices 0 to 2. The first id is far below the other two,
     * yet the array still keeps ascending order.
     */
    public static int[] TickSeekBar = {2130968670, 2130970419, 2130970420};
    public static int TickSeekBar_auto_adjust_tick = 0;
    public static int TickSeekBar_tick_height = 1;
    public static int TickSeekBar_tick_with = 2;

    private R$styleable() {
    }
}
