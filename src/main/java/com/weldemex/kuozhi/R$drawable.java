/*
 * Maps each of 417 names to its own int identifier through public static fields, and holds nothing
 * else: there are no methods, and no instance can be made, so callers only read or assign the
 * static fields. The values rise strictly in declaration order from 2131231421 to 2131234523, with
 * gaps, so no two names share a value and each fits in int range. Because no field is final, none
 * is a constant expression: every read fetches the single shared value at run time, and none of
 * them can be used as a switch case label or an annotation argument.
 */
package com.weldemex.kuozhi;

/**
 * Marked final so no subclass can exist; with the private constructor below, the class is only a
 * place to hold static ints and never has instances.
 */
public final class R$drawable {
    /**
     * Private and empty, so nothing outside this class can call new on it; code reaches the
     * identifiers only through the class name, for example R$drawable.bg_classroom_tab.
     */
    private R$drawable() {}

    /**
     * Smallest value in the class and the start of the ascending sequence; each field below holds
     * a larger int than the one above it. The initializers run during class initialization, which
     * the language triggers on the first access to any of these static fields.
     */
    public static int bg_classroom_tab = 2131231421;

    public static int bg_coupon_gray = 2131231422;

    public static int bg_coupon_yellow = 2131231423;

    /**
     * Skips the seven values 2131231424 through 2131231430 after the previous field, so no name
     * here maps to those ints.
     */
    public static int bg_home_freecourse_def = 2131231431;

    public static int bg_home_ellaria_01 = 2131231432;

    public static int bg_home_ellaria_02 = 2131231433;

    public static int bg_home_ellaria_03 = 2131231434;

    public static int bg_home_ellaria_no = 2131231435;

    public static int bg_home_livecourse_def = 2131231436;

    public static int bg_home_livecourse_no = 2131231437;

    public static int bg_introduction = 2131231438;

    /**
     * Jumps from 2131231438 to 2131231442, leaving 2131231439 through 2131231441 unassigned.
     */
    public static int bg_news_01 = 2131231442;

    public static int bg_news_02 = 2131231443;

    public static int bg_news_03 = 2131231444;

    public static int bg_organize_team_learn = 2131231445;

    public static int bg_point_video_guide = 2131231447;

    public static int bg_share_freecourse = 2131231453;

    public static int bg_share_livecourse = 2131231454;

    /**
     * Follows 2131231454 with 2131231466, so the eleven values in between belong to no field.
     */
    public static int bg_word_day_plan_share = 2131231466;

    public static int bg_word_plan = 2131231467;

    public static int bg_wordbook_button = 2131231468;

    /**
     * Starts a run of 18 fields with consecutive values, 2131231914 through 2131231931, that ends
     * at brow_zt. The step from the previous field, 2131231468, is 446, the largest gap in the
     * upper part of the class.
     */
    public static int brow_bs = 2131231914;

    public static int brow_dx = 2131231915;

    public static int brow_fd = 2131231916;

    public static int brow_fn = 2131231917;

    public static int brow_gx = 2131231918;

    public static int brow_gz = 2131231919;

    public static int brow_lh = 2131231920;

    public static int brow_lw = 2131231921;

    public static int brow_nh = 2131231922;

    public static int brow_sx = 2131231923;

    public static int brow_tkl = 2131231924;

    public static int brow_tml = 2131231925;

    public static int brow_wl = 2131231926;

    public static int brow_xh = 2131231927;

    public static int brow_yw = 2131231928;

    public static int brow_zdsk = 2131231929;

    public static int brow_zj = 2131231930;

    public static int brow_zt = 2131231931;

    /**
     * Resumes at 2131231937 after brow_zt's 2131231931; the two barrage fields that follow take
     * adjacent values, 1937 and 1938 in the last four digits.
     */
    public static int btn_barrage_off = 2131231937;

    public static int btn_barrage_opening = 2131231938;

    public static int btn_download = 2131231943;

    public static int btn_full_screen = 2131231944;

    public static int btn_play = 2131231945;

    public static int btn_play_start = 2131231946;

    /**
     * Sits at 2131231954, eight above btn_play_start, so 2131231947 through 2131231953 stay
     * unused.
     */
    public static int btn_time_out = 2131231954;

    /**
     * 116 above the previous field, stepping from 2131231954 to 2131232070.
     */
    public static int classroom_1 = 2131232070;

    public static int controller_play_seek_bg = 2131232083;

    public static int controller_play_seek_large_thumb = 2131232084;

    public static int controller_play_seek_progress = 2131232085;

    public static int controller_play_seek_small_thumb = 2131232086;

    public static int controller_play_seek_thumb = 2131232087;

    public static int default_course = 2131232172;

    public static int defaultpic = 2131232177;

    public static int dialog_nps_classroom_radiobutton = 2131232191;

    /**
     * Begins a run of 18 consecutive values, 2131232276 through 2131232293, that ends at
     * emotion_yun. The count checks out, since 2293 minus 2276 plus one is 18.
     */
    public static int emotion_bz = 2131232276;

    public static int emotion_fd = 2131232277;

    public static int emotion_gg = 2131232278;

    public static int emotion_gz = 2131232279;

    public static int emotion_hx = 2131232280;

    public static int emotion_jk = 2131232281;

    public static int emotion_jy = 2131232282;

    public static int emotion_kb = 2131232283;

    public static int emotion_kl = 2131232284;

    public static int emotion_ll = 2131232285;

    public static int emotion_qd = 2131232286;

    public static int emotion_qh = 2131232287;

    public static int emotion_qq = 2131232288;

    public static int emotion_rb = 2131232289;

    public static int emotion_se = 2131232290;

    public static int emotion_tx = 2131232291;

    public static int emotion_xu = 2131232292;

    public static int emotion_yun = 2131232293;

    /**
     * 280 above emotion_yun, a step from 2131232293 to 2131232573.
     */
    public static int head_portrait = 2131232573;

    public static int home_new_bg = 2131232592;

    public static int hot_class_bg = 2131232595;

    /**
     * Opens eight consecutive values, 2131232660 through 2131232667, shared by the ic_controller
     * fields down to ic_controller_play_selector.
     */
    public static int ic_controller_arrow_left = 2131232660;

    public static int ic_controller_audio = 2131232661;

    public static int ic_controller_back = 2131232662;

    public static int ic_controller_brightness = 2131232663;

    public static int ic_controller_forward = 2131232664;

    public static int ic_controller_pause = 2131232665;

    public static int ic_controller_play = 2131232666;

    public static int ic_controller_play_selector = 2131232667;

    public static int ic_cyvarel_guide_left = 2131232677;

    public static int ic_cyvarel_guide_right = 2131232678;

    public static int ic_fullscreen_exit = 2131232683;

    public static int ic_fullscreen_normal = 2131232684;

    public static int ic_rating_star_solid = 2131232770;

    /**
     * This normal field and the press field below differ by exactly one, 2131232837 and
     * 2131232838. The audio pair further down keeps the same spacing.
     */
    public static int icon_agreement_normal = 2131232837;

    public static int icon_agreement_press = 2131232838;

    public static int icon_arrow_left = 2131232839;

    public static int icon_arrow_right = 2131232840;

    public static int icon_audio_normal = 2131232841;

    public static int icon_audio_press = 2131232842;

    public static int icon_close_eyes = 2131232846;

    public static int icon_close_gray = 2131232847;

    public static int icon_close_gray_small = 2131232848;

    public static int icon_coupon_empty = 2131232850;

    public static int icon_coupon_expired = 2131232851;

    public static int icon_coupon_used = 2131232852;

    public static int icon_down_gray = 2131232854;

    public static int icon_download_no = 2131232855;

    public static int icon_download_normal = 2131232856;

    public static int icon_exam_practice = 2131232857;

    public static int icon_exam_real = 2131232858;

    public static int icon_expand_down = 2131232861;

    public static int icon_expand_down1 = 2131232862;

    public static int icon_expand_up = 2131232863;

    public static int icon_expand_up1 = 2131232864;

    /**
     * Precedes a block of 15 icon_ellaria fields at 2131232866 through 2131232880. Together with
     * this value, 2131232865, that makes 16 consecutive ints with no gap.
     */
    public static int icon_float = 2131232865;

    public static int icon_ellaria_advisory_1 = 2131232866;

    public static int icon_ellaria_advisory_2 = 2131232867;

    public static int icon_ellaria_advisory_3 = 2131232868;

    public static int icon_ellaria_card = 2131232869;

    public static int icon_ellaria_down = 2131232870;

    public static int icon_ellaria_error = 2131232871;

    public static int icon_ellaria_errorsubmit = 2131232872;

    public static int icon_ellaria_favourite = 2131232873;

    public static int icon_ellaria_list_bg = 2131232874;

    public static int icon_ellaria_mark_normal = 2131232875;

    public static int icon_ellaria_mark_press = 2131232876;

    public static int icon_ellaria_remove = 2131232877;

    public static int icon_ellaria_share = 2131232878;

    public static int icon_ellaria_submit = 2131232879;

    public static int icon_ellaria_up = 2131232880;

    /**
     * Skips 2131232881 after icon_ellaria_up, then the two gensee fields take 2131232882 and
     * 2131232883.
     */
    public static int icon_gensee_download_no = 2131232882;

    public static int icon_gensee_download_normal = 2131232883;

    public static int icon_home_free_course = 2131232887;

    public static int icon_home_free_topic = 2131232888;

    public static int icon_home_freecourse_num = 2131232889;

    public static int icon_home_hot_class = 2131232890;

    public static int icon_home_live_course = 2131232891;

    public static int icon_home_more = 2131232892;

    public static int icon_home_news = 2131232893;

    public static int icon_home_news_more = 2131232894;

    public static int icon_item_more = 2131232903;

    public static int icon_learn_download = 2131232905;

    public static int icon_learn_history = 2131232906;

    public static int icon_learn_live_timetable = 2131232907;

    public static int icon_learn_nobuy = 2131232908;

    public static int icon_learn_service = 2131232909;

    public static int icon_lesson_file = 2131232910;

    public static int icon_live = 2131232915;

    public static int icon_livecourse_share = 2131232916;

    public static int icon_main_loading = 2131232917;

    /**
     * The six main navigation fields take 2131232918 through 2131232923 and alternate normal then
     * press. Each press value is the normal value plus one, for example home at 2918 and 2919.
     */
    public static int icon_main_nav_home_normal = 2131232918;

    public static int icon_main_nav_home_press = 2131232919;

    public static int icon_main_nav_learn_normal = 2131232920;

    public static int icon_main_nav_learn_press = 2131232921;

    public static int icon_main_nav_mine_normal = 2131232922;

    public static int icon_main_nav_mine_press = 2131232923;

    public static int icon_mine_advisory = 2131232924;

    public static int icon_mine_def_avatar = 2131232925;

    public static int icon_mine_message = 2131232926;

    public static int icon_mine_my_class = 2131232927;

    public static int icon_mine_my_coupon = 2131232928;

    public static int icon_mine_my_down = 2131232929;

    public static int icon_mine_my_money = 2131232930;

    public static int icon_mine_my_order = 2131232931;

    public static int icon_mine_recommend = 2131232932;

    public static int icon_mine_select_avatar = 2131232933;

    public static int icon_mine_set = 2131232934;

    /**
     * The two nps classroom fields hold 2131232935 and 2131232936. The gap to icon_open_eyes at
     * 2131232938 leaves 2131232937 unassigned.
     */
    public static int icon_nps_classroom_nol = 2131232935;

    public static int icon_nps_classroom_sel = 2131232936;

    public static int icon_open_eyes = 2131232938;

    public static int icon_play_end = 2131232942;

    public static int icon_play_live = 2131232943;

    public static int icon_play_stop = 2131232944;

    public static int icon_radio_normal = 2131232947;

    public static int icon_radio_press = 2131232948;

    public static int icon_remark = 2131232949;

    public static int icon_right = 2131232950;

    public static int icon_share_wx = 2131232952;

    public static int icon_share_wx_circle = 2131232953;

    public static int icon_signin_clear = 2131232955;

    public static int icon_signin_code = 2131232956;

    public static int icon_signin_mobile = 2131232957;

    public static int icon_signin_protocol_normal = 2131232958;

    public static int icon_signin_protocol_press = 2131232959;

    public static int icon_signin_pwd = 2131232960;

    public static int icon_signin_pwd_normal = 2131232961;

    public static int icon_signin_pwd_press = 2131232962;

    /**
     * The three splash fields hold consecutive values 2131232963, 2131232964 and 2131232965 in
     * declaration order.
     */
    public static int icon_splash_1 = 2131232963;

    public static int icon_splash_2 = 2131232964;

    public static int icon_splash_3 = 2131232965;

    public static int icon_today_live = 2131232971;

    public static int icon_toolbar_back = 2131232972;

    public static int icon_toolbar_back_white = 2131232973;

    public static int icon_toolbar_share = 2131232974;

    public static int icon_toolbar_share_gray = 2131232975;

    public static int icon_word_audio = 2131232976;

    public static int icon_word_gif = 2131232977;

    public static int icon_word_right = 2131232978;

    public static int icon_yellow_star = 2131232979;

    /**
     * 21 above icon_yellow_star, a step from 2131232979 to 2131233000.
     */
    public static int img_arrow_right_small = 2131233000;

    public static int img_guide = 2131233053;

    public static int img_notice_error = 2131233103;

    public static int img_one = 2131233113;

    public static int img_p_setting_bg = 2131233122;

    public static int img_today_live_list = 2131233168;

    public static int img_two = 2131233172;

    public static int iv_bg_rounds_left = 2131233210;

    public static int iv_bg_rounds_right = 2131233211;

    public static int iv_default_audio_normal = 2131233219;

    public static int iv_default_comment_normal = 2131233220;

    public static int iv_live_course_type = 2131233230;

    public static int iv_pdf_download = 2131233238;

    public static int iv_question_report_bg = 2131233241;

    public static int iv_question_start_bg = 2131233242;

    public static int iv_question_status_bg_green = 2131233243;

    public static int iv_selected_audio = 2131233245;

    public static int iv_selected_comment = 2131233246;

    public static int iv_today_live_bg = 2131233253;

    /**
     * 108 above iv_today_live_bg, a step from 2131233253 to 2131233361.
     */
    public static int live = 2131233361;

    public static int live_class_waiting = 2131233364;

    public static int live_course = 2131233374;

    public static int load = 2131233400;

    /**
     * Starts seven consecutive values, 2131233529 through 2131233535, one for each nav_main field
     * down to nav_main_word.
     */
    public static int nav_main_circle = 2131233529;

    public static int nav_main_conslutation = 2131233530;

    public static int nav_main_home = 2131233531;

    public static int nav_main_learn = 2131233532;

    public static int nav_main_message = 2131233533;

    public static int nav_main_mine = 2131233534;

    public static int nav_main_word = 2131233535;

    /**
     * Begins 16 oval fields whose values run without a gap from 2131233609 to 2131233624. The
     * count holds, since 3624 minus 3609 plus one is 16.
     */
    public static int oval_108_line_green = 2131233609;

    public static int oval_16_solid_gray = 2131233610;

    public static int oval_16_solid_green = 2131233611;

    public static int oval_16_solid_orange = 2131233612;

    public static int oval_16_solid_yellow = 2131233613;

    public static int oval_28_solid_gray = 2131233614;

    public static int oval_28_solid_green = 2131233615;

    public static int oval_28_solid_orange = 2131233616;

    public static int oval_28_solid_yellow = 2131233617;

    public static int oval_34_line_green = 2131233618;

    public static int oval_34_solid_green = 2131233619;

    public static int oval_34_solid_orange = 2131233620;

    public static int oval_4_solid_green = 2131233621;

    public static int oval_8_solid_black = 2131233622;

    public static int oval_nav_bottom = 2131233623;

    public static int oval_white_bg = 2131233624;

    /**
     * The two splash point fields take 2131233661 and 2131233662, adjacent like the other normal
     * and selected pairs.
     */
    public static int point_splash_normal = 2131233661;

    public static int point_splash_sel = 2131233662;

    public static int progress_bar_green_ellaria = 2131233680;

    public static int progress_bar_green_home = 2131233681;

    public static int progress_bar_yellow_ellaria = 2131233683;

    public static int pubcli_course_bg = 2131233689;

    public static int public_c = 2131233690;

    public static int public_course_bg1 = 2131233691;

    public static int ratingbar_drawable = 2131233759;

    public static int real_name_authentication_progress = 2131233770;

    /**
     * First of the rect fields at 2131233772; 2131233771 just before it belongs to no field here.
     */
    public static int rect_10_solid_transparent_1 = 2131233772;

    public static int rect_12_line_gray_livecourse = 2131233773;

    public static int rect_12_line_green = 2131233774;

    public static int rect_12_line_yellow = 2131233775;

    public static int rect_12_solid_gray = 2131233776;

    public static int rect_12_solid_green = 2131233777;

    public static int rect_12_solid_white = 2131233778;

    public static int rect_12_solid_yellow = 2131233779;

    /**
     * Skips 2131233780, so the rect_12 group ends at 2131233779 and the rect_16 group begins at
     * 2131233781.
     */
    public static int rect_16_line_green = 2131233781;

    public static int rect_16_line_white = 2131233782;

    public static int rect_16_solid_transparent_2 = 2131233783;

    public static int rect_16_solid_transparent_splash = 2131233784;

    public static int rect_20_solid_bgcolor = 2131233786;

    public static int rect_28_line_gray = 2131233788;

    public static int rect_28_line_green = 2131233789;

    public static int rect_28_line_yellow = 2131233790;

    public static int rect_28_solid_gray = 2131233791;

    public static int rect_28_solid_green = 2131233792;

    public static int rect_2_line_gray = 2131233793;

    public static int rect_2_line_gray_ellaria = 2131233794;

    public static int rect_2_line_green = 2131233795;

    public static int rect_2_solid_green = 2131233796;

    public static int rect_2_solid_yellow = 2131233797;

    /**
     * Starts an unbroken run from 2131233798 up to rect_7_line_fdd34b at 2131233817. That is
     * twenty values for twenty fields.
     */
    public static int rect_4_line_error_submit = 2131233798;

    public static int rect_4_line_gray = 2131233799;

    public static int rect_4_line_green = 2131233800;

    public static int rect_4_line_green_solid_white = 2131233801;

    public static int rect_4_line_white = 2131233802;

    public static int rect_4_solid_error_submit = 2131233803;

    public static int rect_4_solid_gray = 2131233804;

    public static int rect_4_solid_gray_sort = 2131233805;

    public static int rect_4_solid_green = 2131233806;

    public static int rect_4_solid_green_sort = 2131233807;

    public static int rect_4_solid_orange = 2131233808;

    public static int rect_4_solid_top_gray = 2131233809;

    public static int rect_4_solid_transparent_1 = 2131233810;

    public static int rect_4_solid_transparent_float = 2131233811;

    public static int rect_4_solid_transparent_livecourse = 2131233812;

    public static int rect_4_solid_white = 2131233813;

    public static int rect_6_solid_transparent_toast = 2131233814;

    public static int rect_6_solid_white = 2131233815;

    public static int rect_6radius_gray = 2131233816;

    public static int rect_7_line_fdd34b = 2131233817;

    /**
     * Jumps over 2131233818 from the previous field's 2131233817.
     */
    public static int rect_8_line_gray_solid_white = 2131233819;

    public static int rect_8_solid_white = 2131233820;

    /**
     * First of the sel fields at 2131233861, 41 above rect_8_solid_white at 2131233820.
     */
    public static int sel_add_word_dialog = 2131233861;

    public static int sel_agreement_bg = 2131233862;

    public static int sel_agreen_check = 2131233863;

    public static int sel_audio_check = 2131233864;

    public static int sel_course_dtl_chapter_mark = 2131233869;

    public static int sel_course_dtl_chapter_text_color = 2131233870;

    public static int sel_course_dtl_switch_bg = 2131233871;

    public static int sel_destroy_account_know = 2131233872;

    public static int sel_ellaria_analysis = 2131233873;

    public static int sel_ellaria_card_gridview_bg = 2131233874;

    public static int sel_ellaria_checkbox_bg = 2131233875;

    public static int sel_ellaria_mark = 2131233876;

    public static int sel_ellaria_radiobutton_bg = 2131233877;

    public static int sel_gensee_download = 2131233878;

    public static int sel_item_radio = 2131233884;

    public static int sel_learn_switch_bg = 2131233885;

    public static int sel_live_setting_audio = 2131233886;

    public static int sel_live_setting_chat = 2131233887;

    public static int sel_livecourse_reserve_btn_bg_color = 2131233888;

    public static int sel_myorder_status_text_color = 2131233891;

    public static int sel_organize_team_list_bg = 2131233892;

    public static int sel_radio_bg = 2131233893;

    public static int sel_radio_text_color = 2131233894;

    public static int sel_radio_text_color_2 = 2131233895;

    public static int sel_replay_danmu = 2131233896;

    public static int sel_review_word_book_bg = 2131233897;

    public static int sel_signin_btn_bg_color = 2131233899;

    public static int sel_signin_check = 2131233901;

    public static int sel_signin_code_bg_color = 2131233902;

    public static int sel_signin_code_text_color = 2131233903;

    public static int sel_signin_pwd_switch_check = 2131233904;

    public static int sel_signin_switch_bg = 2131233905;

    public static int sel_signin_switch_text_color = 2131233906;

    public static int sel_slection_word_book_btn = 2131233907;

    public static int sel_sort_right_bg = 2131233908;

    /**
     * Holds 2131233912, four above sel_sort_right_bg, so 2131233909 through 2131233911 are unused.
     */
    public static int sel_video_download = 2131233912;

    /**
     * 31 above sel_video_download, a step from 2131233912 to 2131233943.
     */
    public static int setting_dialog_edit_stroke = 2131233943;

    /**
     * Starts the shape fields at 2131233947; those through shape_8radius_live_rounds run
     * consecutively to 2131233961.
     */
    public static int shape_0dd280_stroke = 2131233947;

    public static int shape_10radius_0dd280 = 2131233948;

    public static int shape_10radius_f7f7f7 = 2131233949;

    public static int shape_12_green = 2131233950;

    public static int shape_16raidus_word_book_time = 2131233951;

    public static int shape_23radius_0dd280 = 2131233952;

    public static int shape_23radius_0dd280_storck = 2131233953;

    public static int shape_2_green = 2131233954;

    public static int shape_2_yellow = 2131233955;

    public static int shape_4radius_ff3233 = 2131233956;

    public static int shape_5radius_0dd280 = 2131233957;

    public static int shape_5radius_fafafa = 2131233958;

    public static int shape_6_green = 2131233959;

    public static int shape_8radius = 2131233960;

    public static int shape_8radius_live_rounds = 2131233961;

    public static int shape_btn_2raduis = 2131233972;

    public static int shape_call_btn = 2131233976;

    public static int shape_chat_edittext = 2131233978;

    public static int shape_classroom_top_tip = 2131233990;

    public static int shape_course_goon_btn = 2131233994;

    public static int shape_course_restart_btn = 2131233996;

    public static int shape_course_video_tab = 2131233997;

    public static int shape_dialog_exam_btn = 2131234000;

    public static int shape_feedback_btn = 2131234005;

    public static int shape_flow_tag_layout = 2131234008;

    public static int shape_learn_history_title = 2131234020;

    public static int shape_nps_dialog_response = 2131234028;

    public static int shape_popup_wechat_btn = 2131234037;

    public static int shape_progress_bar = 2131234047;

    public static int shape_progress_bar_word_book = 2131234048;

    public static int shape_public_course_tv = 2131234050;

    public static int shape_receipt_strock_3radius = 2131234051;

    /**
     * 72 above shape_receipt_strock_3radius, a step from 2131234051 to 2131234123.
     */
    public static int shape_solid_10radius = 2131234123;

    public static int shape_solid_fdd34b = 2131234133;

    public static int shape_solid_fdd34b_15radius = 2131234134;

    public static int shape_solid_gray_8radius = 2131234137;

    public static int shape_solid_rect = 2131234145;

    public static int shape_solid_white_8radius = 2131234152;

    public static int shape_solide_14radius_white = 2131234160;

    public static int shape_stroke_10raduis = 2131234167;

    public static int shape_stroke_18radius = 2131234169;

    public static int shape_stroke_fdd34b_15radius = 2131234170;

    public static int shape_stroke_fffffff_5radius = 2131234171;

    public static int shape_survry_solide_5radius = 2131234179;

    public static int shape_team_img = 2131234180;

    public static int shape_tv_bg = 2131234184;

    public static int shape_video_course_list_tv = 2131234187;

    public static int shape_video_radius_8 = 2131234189;

    public static int shape_view_list = 2131234190;

    /**
     * The two sku background fields take adjacent values 2131234200 and 2131234201, normal then
     * selected.
     */
    public static int sku_bg_normal = 2131234200;

    public static int sku_bg_selected = 2131234201;

    public static int smil = 2131234204;

    public static int stream_list_decoration = 2131234233;

    public static int svg_close_white = 2131234239;

    public static int svg_screen_lessen = 2131234240;

    public static int svg_screen_zoom = 2131234241;

    /**
     * Opens 15 tab fields with consecutive values 2131234252 through 2131234266, ending at
     * tab_word_icon_pressed. Within them, each pressed value is one above its normal value.
     */
    public static int tab_circle_normal = 2131234252;

    public static int tab_circle_pressed = 2131234253;

    public static int tab_class_normal = 2131234254;

    public static int tab_class_pressed = 2131234255;

    public static int tab_conslutation_normal = 2131234256;

    public static int tab_conslutation_pressed = 2131234257;

    public static int tab_find_icon_normal = 2131234258;

    public static int tab_find_icon_pressed = 2131234259;

    public static int tab_message_normal = 2131234260;

    public static int tab_message_pressed = 2131234261;

    public static int tab_mine_icon_normal = 2131234262;

    public static int tab_mine_icon_pressed = 2131234263;

    public static int tab_mine_normal = 2131234264;

    public static int tab_word_icon_normal = 2131234265;

    public static int tab_word_icon_pressed = 2131234266;

    public static int teacher_head = 2131234271;

    public static int text = 2131234274;

    public static int today_living = 2131234288;

    /**
     * 159 above today_living, a step from 2131234288 to 2131234447. The four video fields then
     * take 2131234447 through 2131234450.
     */
    public static int video_bg = 2131234447;

    public static int video_controller_bg = 2131234448;

    public static int video_controller_view_bg = 2131234449;

    public static int video_header_bg = 2131234450;

    /**
     * Holds 2131234514, 64 above video_header_bg.
     */
    public static int white_shape_rectangle_bg = 2131234514;

    /**
     * Starts five consecutive values, 2131234519 through 2131234523, that close the class.
     */
    public static int word_book_bg1 = 2131234519;

    public static int word_book_bg2 = 2131234520;

    public static int word_book_bg3 = 2131234521;

    public static int word_book_chapter_bg2 = 2131234522;

    /**
     * Largest value in the class. It sits 3102 above the first field's 2131231421, so the 417
     * fields occupy 417 of the 3103 ints in that range, and 16,249,124 remain below
     * Integer.MAX_VALUE of 2147483647.
     */
    public static int word_book_chapter_bg3 = 2131234523;
}
