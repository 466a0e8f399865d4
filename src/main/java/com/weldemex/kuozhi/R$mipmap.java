/*
 * Gives each mipmap image a name as a static int holding its Android resource id, so code can
 * refer to an image by field instead of by a literal number. Each id follows Android's packed
 * layout. The top byte 0x7f marks the app package, the next byte 0x0f is shared by every field
 * here, and the low 16 bits are the entry index. Fields appear in ascending id order, and no two
 * of them share a value.
 */
package com.weldemex.kuozhi;

/**
 * The class is final and has only static fields, so it is a plain holder of ids. Callers read a
 * field such as R$mipmap.icon_close and hand the int to an Android resource lookup.
 */
public final class R$mipmap {
  /**
   * These fields are public static but not final, so they are not compile-time constants. Java
   * therefore rejects them as switch case labels, and other classes read the current value at run
   * time instead of inlining the literal. Use if/else comparisons with == when branching on one of
   * these ids. This first entry has the low 16 bits 0x0000, making it entry index 0 under type
   * byte 0x0f.
   */
  public static int agreement_bg = 0x7f0f0000;

  /**
   * The next field jumps from entry 0x0001 to 0x0005. The indices are not consecutive, so no id
   * can be derived from a neighbour by adding or subtracting. For example, app1 + 1 gives
   * 0x7f0f0002, which is the value of none of the fields below.
   */
  public static int app1 = 0x7f0f0001;

  public static int bg_add_team_icon = 0x7f0f0005;

  public static int bg_basics_word = 0x7f0f0006;

  public static int bg_chapter_right_img = 0x7f0f0007;

  public static int bg_chapter_view = 0x7f0f0008;

  public static int bg_core_word = 0x7f0f0009;

  public static int bg_destroy_account_desc = 0x7f0f000b;

  public static int bg_exam_dialog = 0x7f0f000c;

  public static int bg_exam_sbuject_list = 0x7f0f000d;

  /**
   * The entry index skips from 0x000d (13) to 0x0012 (18) here. Any table or array indexed by the
   * low 16 bits must be sized for the highest index, not for the field count.
   */
  public static int bg_live_list_center = 0x7f0f0012;

  public static int bg_live_list_top = 0x7f0f0013;

  public static int bg_main_mine_top = 0x7f0f0014;

  public static int bg_mine_download = 0x7f0f0015;

  public static int bg_mine_order = 0x7f0f0016;

  public static int bg_organize_team_img = 0x7f0f0018;

  public static int bg_popup_wechat = 0x7f0f0019;

  public static int bg_progress_end = 0x7f0f001a;

  public static int bg_progress_point = 0x7f0f001b;

  public static int bg_question = 0x7f0f001c;

  public static int bg_receipt_item = 0x7f0f001e;

  public static int bg_review_word1 = 0x7f0f0020;

  public static int bg_review_word2 = 0x7f0f0021;

  public static int bg_sort_popview = 0x7f0f0023;

  /**
   * The three splash backgrounds happen to take adjacent values, 0x7f0f0024, 0x0025 and 0x0026. A
   * loop stepping from the first by +1 lands on the right three only while that adjacency holds,
   * so referring to each field by name is the dependable form.
   */
  public static int bg_splash_1_yhj = 0x7f0f0024;

  public static int bg_splash_2_yhj = 0x7f0f0025;

  public static int bg_splash_3_yhj = 0x7f0f0026;

  public static int bg_time_end = 0x7f0f0027;

  public static int bg_topic = 0x7f0f0028;

  public static int bg_topic_big = 0x7f0f0029;

  public static int bg_update = 0x7f0f002a;

  public static int bg_urge_learn = 0x7f0f002b;

  public static int bg_urge_learn_uncheck = 0x7f0f002c;

  public static int bg_video_parse = 0x7f0f002d;

  public static int bg_vod_point_green = 0x7f0f002e;

  public static int bg_vod_point_white = 0x7f0f002f;

  public static int bg_white_home_topic = 0x7f0f0030;

  public static int bg_word_book = 0x7f0f0031;

  public static int bg_word_book_dialog_close = 0x7f0f0032;

  public static int bg_word_book_img = 0x7f0f0033;

  public static int bg_word_book_text = 0x7f0f0034;

  public static int bg_word_book_view = 0x7f0f0035;

  public static int bg_word_learn_end = 0x7f0f0036;

  public static int bg_word_report = 0x7f0f0037;

  public static int bg_wordbook_button = 0x7f0f0038;

  public static int bg_xt_new_home = 0x7f0f0039;

  /**
   * From here the btn_ group begins at 0x7f0f003d, after bottom_video_bg at 0x003c. The grouping
   * shown comes from name prefixes, and nothing in the values marks where one group ends.
   */
  public static int bottom_video_bg = 0x7f0f003c;

  public static int btn_back_bottom = 0x7f0f003d;

  public static int btn_back_top = 0x7f0f003e;

  public static int btn_close = 0x7f0f003f;

  public static int btn_continue_mba_pre = 0x7f0f0040;

  public static int btn_delete_emoji = 0x7f0f0041;

  public static int btn_evaluation_mba_pre = 0x7f0f0042;

  public static int btn_mba_parser_replay = 0x7f0f0043;

  public static int btn_news_close = 0x7f0f0044;

  public static int btn_next_video = 0x7f0f0045;

  public static int btn_replay = 0x7f0f0046;

  public static int btn_send_out = 0x7f0f0047;

  public static int btn_start_mba_pre = 0x7f0f0048;

  public static int classroom_course_bg = 0x7f0f004c;

  public static int classroom_video_bg = 0x7f0f004d;

  /**
   * The entry index jumps from 0x004d (77) on the line above to 0x00e8 (232). That leaves 154
   * numbers between the two with no field in this class, another case where arithmetic on ids
   * cannot be used.
   */
  public static int ic_ai_question_answer_correct_tip = 0x7f0f00e8;

  public static int ic_ai_question_avatar = 0x7f0f00e9;

  public static int ic_ai_question_correct_option = 0x7f0f00ea;

  public static int ic_authentication_progress_tumb = 0x7f0f00ed;

  public static int ic_back_white = 0x7f0f00ef;

  public static int ic_definition_change = 0x7f0f0105;

  public static int ic_destroy_account_know_selected = 0x7f0f0106;

  public static int ic_destroy_account_know_unselected = 0x7f0f0107;

  public static int ic_destroy_account_warring = 0x7f0f0108;

  public static int ic_help = 0x7f0f0119;

  public static int ic_home_news = 0x7f0f0122;

  public static int ic_input_good = 0x7f0f0128;

  /**
   * The camera ids run closed, disable, opened at 0x0129, 0x012a, 0x012b, and the mic ids below
   * repeat the pattern at 0x012c to 0x012e. Code picking an icon from a state should map each
   * state to its field explicitly rather than offset from the closed id.
   */
  public static int ic_interact_camera_closed = 0x7f0f0129;

  public static int ic_interact_camera_disable = 0x7f0f012a;

  public static int ic_interact_camera_opened = 0x7f0f012b;

  public static int ic_interact_mic_closed = 0x7f0f012c;

  public static int ic_interact_mic_disable = 0x7f0f012d;

  public static int ic_interact_mic_opened = 0x7f0f012e;

  public static int ic_mic_close = 0x7f0f0132;

  public static int ic_more_menu = 0x7f0f0133;

  public static int ic_one_key_login_type_other = 0x7f0f0134;

  public static int ic_online_number = 0x7f0f0135;

  public static int ic_route_change = 0x7f0f0164;

  public static int ic_volume_tag = 0x7f0f016f;

  public static int icon_agreement_tips = 0x7f0f0173;

  public static int icon_arrow_back = 0x7f0f0176;

  public static int icon_bulb = 0x7f0f017b;

  public static int icon_bulb_file = 0x7f0f017c;

  public static int icon_cancel_team = 0x7f0f017d;

  public static int icon_chapter = 0x7f0f017e;

  public static int icon_chapter_course = 0x7f0f017f;

  public static int icon_chapter_plan_type = 0x7f0f0180;

  public static int icon_chapter_point = 0x7f0f0181;

  public static int icon_checkout_home = 0x7f0f0183;

  public static int icon_checkout_home_word = 0x7f0f0184;

  public static int icon_classroom_file_tab = 0x7f0f0185;

  /**
   * Each classroom tab has a plain and a _select variant with adjacent ids, for example 0x0185 and
   * 0x0186 for the file tab. A selected/unselected swap should still name both fields.
   */
  public static int icon_classroom_file_tab_select = 0x7f0f0186;

  public static int icon_classroom_hirstory_more = 0x7f0f0187;

  public static int icon_classroom_live_tab = 0x7f0f0188;

  public static int icon_classroom_live_tab_select = 0x7f0f0189;

  public static int icon_classroom_question_bardge_tab = 0x7f0f018a;

  public static int icon_classroom_question_tab = 0x7f0f018b;

  public static int icon_classroom_question_tab_select = 0x7f0f018c;

  public static int icon_classroom_today_live = 0x7f0f018d;

  public static int icon_classroom_video_tab = 0x7f0f018e;

  public static int icon_classroom_video_tab_select = 0x7f0f018f;

  public static int icon_close = 0x7f0f0190;

  public static int icon_consultation = 0x7f0f0191;

  public static int icon_contact = 0x7f0f0192;

  public static int icon_course_play_history = 0x7f0f0193;

  public static int icon_cumulative_record = 0x7f0f0194;

  public static int icon_cumulative_record_select = 0x7f0f0195;

  public static int icon_currency = 0x7f0f0196;

  public static int icon_customer_service = 0x7f0f0197;

  public static int icon_day_plan_checked = 0x7f0f0198;

  public static int icon_day_plan_type = 0x7f0f0199;

  public static int icon_day_plan_unchecked = 0x7f0f019a;

  public static int icon_dialog_close = 0x7f0f019b;

  public static int icon_dots = 0x7f0f019c;

  public static int icon_doubt_explain = 0x7f0f019d;

  public static int icon_download = 0x7f0f019e;

  public static int icon_exam_news = 0x7f0f019f;

  public static int icon_exam_point_real = 0x7f0f01a0;

  public static int icon_exam_practice = 0x7f0f01a1;

  public static int icon_exam_real = 0x7f0f01a2;

  public static int icon_expand_up1 = 0x7f0f01a3;

  public static int icon_file_look = 0x7f0f01a7;

  public static int icon_file_look_not = 0x7f0f01a8;

  /**
   * Names here break alphabetical order: icon_ellaria_error follows icon_file_look_not because the
   * fields are sorted by value, 0x01aa after 0x01a8. Find an image by searching for its name, not
   * by its position in the list.
   */
  public static int icon_ellaria_error = 0x7f0f01aa;

  public static int icon_ellaria_favourite = 0x7f0f01ab;

  public static int icon_heat = 0x7f0f01af;

  public static int icon_home_free_course = 0x7f0f01b2;

  public static int icon_home_free_course2 = 0x7f0f01b3;

  public static int icon_home_free_topic = 0x7f0f01b4;

  public static int icon_home_free_topic2 = 0x7f0f01b5;

  public static int icon_home_hot_class = 0x7f0f01b6;

  public static int icon_home_hot_class2 = 0x7f0f01b7;

  public static int icon_home_live_course = 0x7f0f01b8;

  public static int icon_home_live_course2 = 0x7f0f01b9;

  public static int icon_home_more_gray = 0x7f0f01ba;

  public static int icon_home_news_more = 0x7f0f01bb;

  public static int icon_home_toolbar_advisory = 0x7f0f01bd;

  public static int icon_home_toolbar_advisory_null = 0x7f0f01be;

  public static int icon_home_toolbar_sort = 0x7f0f01bf;

  public static int icon_make_plan_ag = 0x7f0f01c3;

  public static int icon_mine_classroom_protc = 0x7f0f01c4;

  public static int icon_mine_express = 0x7f0f01c5;

  public static int icon_mine_feedback = 0x7f0f01c6;

  public static int icon_mine_invoice = 0x7f0f01ca;

  public static int icon_mine_learn_circle = 0x7f0f01cb;

  public static int icon_mine_my_coupon = 0x7f0f01cc;

  public static int icon_mine_qrcode = 0x7f0f01cd;

  public static int icon_mine_study_history = 0x7f0f01ce;

  /**
   * The month arrows come in plain and _select pairs, 0x01d2/0x01d3 on the left and 0x01d4/0x01d5
   * on the right, keeping the same value-order rule.
   */
  public static int icon_month_left = 0x7f0f01d2;

  public static int icon_month_left_select = 0x7f0f01d3;

  public static int icon_month_right = 0x7f0f01d4;

  public static int icon_month_right_select = 0x7f0f01d5;

  public static int icon_notice = 0x7f0f01de;

  public static int icon_notice_point = 0x7f0f01df;

  public static int icon_opinion = 0x7f0f01e3;

  public static int icon_order = 0x7f0f01e4;

  public static int icon_play_notice = 0x7f0f01e7;

  public static int icon_play_stop = 0x7f0f01e8;

  public static int icon_question_add = 0x7f0f01eb;

  public static int icon_question_reduce = 0x7f0f01ec;

  public static int icon_ranks_learn_rect = 0x7f0f01ed;

  public static int icon_recommend = 0x7f0f01ee;

  public static int icon_record_check = 0x7f0f01f1;

  public static int icon_record_uncheck = 0x7f0f01f2;

  public static int icon_recording = 0x7f0f01f3;

  public static int icon_right = 0x7f0f01fa;

  public static int icon_scan_qr_code = 0x7f0f01fc;

  public static int icon_selection_word_book = 0x7f0f01fe;

  public static int icon_set_up = 0x7f0f01ff;

  public static int icon_share_close = 0x7f0f0200;

  public static int icon_simulation = 0x7f0f0201;

  public static int icon_smile = 0x7f0f0202;

  public static int icon_survry_close = 0x7f0f0203;

  public static int icon_team_add_img = 0x7f0f0208;

  public static int icon_team_list_right = 0x7f0f0209;

  public static int icon_time_plan = 0x7f0f020a;

  public static int icon_today_live_close = 0x7f0f020b;

  public static int icon_today_live_wait = 0x7f0f020c;

  public static int icon_today_replay = 0x7f0f020d;

  public static int icon_toolbar_back = 0x7f0f020e;

  public static int icon_trophy = 0x7f0f020f;

  /**
   * The icon_word_ run spans 0x0214 to 0x021c with no gaps. The icon_word_share_ ids in it
   * (circle, download, qq, wechat) are four separate values that must be matched one by one.
   */
  public static int icon_word_book = 0x7f0f0214;

  public static int icon_word_book_refresh = 0x7f0f0215;

  public static int icon_word_doubt = 0x7f0f0216;

  public static int icon_word_plan_share = 0x7f0f0217;

  public static int icon_word_report = 0x7f0f0218;

  public static int icon_word_share_circle = 0x7f0f0219;

  public static int icon_word_share_download = 0x7f0f021a;

  public static int icon_word_share_qq = 0x7f0f021b;

  public static int icon_word_share_wechat = 0x7f0f021c;

  public static int img_black_bubble = 0x7f0f0220;

  public static int img_gesture = 0x7f0f0224;

  public static int img_video_play_question = 0x7f0f0227;

  public static int img_video_replay_question = 0x7f0f0228;

  public static int img_white_bubble = 0x7f0f0229;

  public static int iv_bg_live_chapter = 0x7f0f022a;

  public static int iv_bg_live_course = 0x7f0f022b;

  public static int iv_bg_live_course1 = 0x7f0f022c;

  public static int iv_change_video = 0x7f0f022d;

  public static int iv_classroom_close = 0x7f0f0230;

  public static int iv_close_introduction = 0x7f0f0231;

  public static int iv_course_video_back = 0x7f0f0232;

  public static int iv_customer = 0x7f0f0233;

  public static int iv_dialog_point_close = 0x7f0f0234;

  public static int iv_full_screen = 0x7f0f0235;

  public static int iv_live_item = 0x7f0f0236;

  public static int iv_nps_close = 0x7f0f0237;

  public static int iv_one = 0x7f0f0238;

  public static int iv_play_icon = 0x7f0f0239;

  public static int iv_replay_status = 0x7f0f023a;

  public static int iv_small_screen = 0x7f0f023b;

  public static int iv_study_identification = 0x7f0f023c;

  public static int iv_survey_bg = 0x7f0f023d;

  public static int iv_two = 0x7f0f023e;

  public static int iv_wechat_logo = 0x7f0f023f;

  /**
   * Both qrcode scan-line ids sit at 0x0262 and 0x0263, well above the img_ and iv_ groups before
   * them. Value order, not name prefix, decides placement.
   */
  public static int qrcode_default_grid_scan_line = 0x7f0f0262;

  public static int qrcode_default_scan_line = 0x7f0f0263;

  public static int right_title_bg_masterbook = 0x7f0f0266;

  public static int right_title_bg_wordbook = 0x7f0f0267;

  public static int tab_find_icon_pressed = 0x7f0f0269;

  public static int top_video_bg = 0x7f0f026b;

  public static int video_bg = 0x7f0f026c;

  /**
   * The yhj_ group closes the list from 0x026e upward. Its names use that prefix as it stands, and
   * each is an ordinary int id like the rest.
   */
  public static int yhj_bg_home = 0x7f0f026e;

  public static int yhj_bg_main_learn_yhj = 0x7f0f026f;

  public static int yhj_bg_mine_fragment_bg = 0x7f0f0270;

  public static int yhj_ic_home_category = 0x7f0f0271;

  public static int yhj_ic_leanr_study_history = 0x7f0f0272;

  public static int yhj_ic_learn_service = 0x7f0f0273;

  public static int yhj_ic_mine_download = 0x7f0f0274;

  public static int yhj_ic_mine_fapiao = 0x7f0f0275;

  public static int yhj_ic_mine_kuaidi = 0x7f0f0276;

  public static int yhj_ic_mine_live_calendar = 0x7f0f0277;

  public static int yhj_ic_mine_order = 0x7f0f0278;

  public static int yhj_ic_mine_protocol = 0x7f0f0279;

  public static int yhj_ic_mine_right_arrow = 0x7f0f027a;

  public static int yhj_ic_mine_setting = 0x7f0f027b;

  /**
   * This field holds the highest value in the class, 0x7f0f027c, entry index 636. Any lookup sized
   * by index needs at least 637 slots, although only the fields listed here have names.
   */
  public static int yhj_ic_mine_study_history = 0x7f0f027c;

  /**
   * With this private constructor the class cannot be instantiated from outside, and the final
   * modifier blocks subclassing. All access goes through the static fields, for example
   * R$mipmap.video_bg.
   */
  private R$mipmap() {}
}
