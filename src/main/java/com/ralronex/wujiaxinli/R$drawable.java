/*
 * Holds named int identifiers for drawable resources in the com.ralronex.wujiaxinli package, one
 * public static field per name. The class does no work and keeps no state beyond these fields:
 * callers read a field such as R$drawable.ic_edit and pass its int to any API that takes a
 * drawable identifier. Each value is a hexadecimal literal, and the values rise strictly from each
 * field to the next, so no two fields share a value. Because the fields are not final, every read
 * happens at run time and is not folded into callers' bytecode as a constant.
 */
package com.ralronex.wujiaxinli;

/**
 * Declared final and given only static members, so it is never subclassed and is used only through
 * its class name. The dollar sign is a legal identifier character. Reflection can name this
 * top-level class with the string com.ralronex.wujiaxinli.R$drawable, which is the same string a
 * nested class drawable inside a class R would get. That means the two could not both exist in
 * this package.
 */
public final class R$drawable {
  /**
   * Every field is public static int without final, so none is a compile-time constant. A switch
   * case label cannot use these fields, and code that reads them goes through a field lookup. Any
   * code can also reassign one, which changes the value for every later reader. As a worked
   * conversion for reading logs or debuggers, 0x7f0802d0 is 2130706432 (0x7f000000) plus 525008
   * (0x0802d0), giving 2131231440 in decimal. It stays positive because 0x7f is below 0x80.
   */
  public static int bg_listener_introduction_right = 0x7f0802d0;

  public static int bg_listener_introduction_top = 0x7f0802d1;

  public static int bg_share_v3 = 0x7f0802df;

  /**
   * The value 0x7f0802e0 is exactly one more than bg_share_v3's 0x7f0802df. The low hex digits
   * carry from df to e0, so adjacent ids can look unrelated in hex while differing by one as ints.
   */
  public static int bg_share_v3_1 = 0x7f0802e0;

  public static int bg_update = 0x7f0802e3;

  /**
   * The value jumps from 0x7f0802e3 to 0x7f0804d5 here. Values rise in field order, but not by one
   * each time, so code must not compute one id by adding an offset to another.
   */
  public static int button_evaluate_investigate_radio = 0x7f0804d5;

  public static int cb_sex_normal = 0x7f0804ff;

  /**
   * The value 0x7f080500 follows cb_sex_normal's 0x7f0804ff. The carry crosses a byte boundary,
   * yet as ints the two differ by one. Comparing or sorting these ids as plain ints therefore
   * matches their field order.
   */
  public static int cb_sex_pressed = 0x7f080500;

  public static int chat_v2_unread_msg_bg = 0x7f08053d;

  public static int dotted_line_white_horizontal = 0x7f0805cb;

  public static int dotted_line_white_vertical = 0x7f0805cc;

  public static int dotted_line_yellow = 0x7f0805cd;

  public static int drawable_course_list_top_bg = 0x7f0805d1;

  public static int home_banner_point_normal = 0x7f08074c;

  public static int home_banner_point_sel = 0x7f08074d;

  public static int home_king_point_normal = 0x7f08074e;

  public static int home_king_point_sel = 0x7f08074f;

  /**
   * Every value in this class begins with the same upper sixteen bits, 0x7f08. Only the low
   * sixteen bits tell the fields apart, for example 0x0771 here against 0x0773 for ic_arrow_up.
   */
  public static int ic_arrow_down = 0x7f080771;

  public static int ic_arrow_up = 0x7f080773;

  public static int ic_checkbox_checked = 0x7f08078e;

  public static int ic_close_agreement = 0x7f080790;

  public static int ic_corner_left = 0x7f08079c;

  public static int ic_corner_right = 0x7f08079d;

  public static int ic_delete_image = 0x7f0807a1;

  public static int ic_dialog_notice_open_icon = 0x7f0807a2;

  public static int ic_edit = 0x7f0807a4;

  public static int ic_invite_dottle = 0x7f0807cb;

  public static int ic_long_push_notify = 0x7f0807e0;

  public static int ic_notice = 0x7f0807f1;

  public static int ic_order = 0x7f0807f5;

  public static int ic_question = 0x7f080800;

  public static int ic_question_v2 = 0x7f080801;

  public static int ic_refresh_loading = 0x7f080803;

  public static int ic_statues_loading = 0x7f080810;

  public static int ic_statues_no_data = 0x7f080811;

  public static int ic_statues_no_network = 0x7f080812;

  public static int ic_status_edit_selected = 0x7f080813;

  public static int ic_status_edit_unselected = 0x7f080814;

  public static int ic_talk_busy = 0x7f080816;

  public static int ic_talk_offline = 0x7f080817;

  public static int icon_close_eyes = 0x7f08084e;

  public static int icon_coupon = 0x7f080851;

  public static int icon_exercise_record = 0x7f08085b;

  public static int icon_grey_right_arrow = 0x7f080874;

  public static int icon_invatation = 0x7f080885;

  public static int icon_invatation_c2c = 0x7f080886;

  public static int icon_learn_coupon = 0x7f080888;

  public static int icon_listener_level = 0x7f08088f;

  public static int icon_listener_order_v2 = 0x7f080890;

  public static int icon_listener_service_price = 0x7f080891;

  public static int icon_listener_setting = 0x7f080892;

  public static int icon_main_loading = 0x7f080895;

  public static int icon_number_close = 0x7f0808a9;

  public static int icon_open_eyes = 0x7f0808aa;

  public static int icon_permission = 0x7f0808ad;

  public static int icon_pour_out_v2 = 0x7f0808b2;

  public static int icon_sercice_order = 0x7f0808b7;

  public static int icon_supervision_order_v2 = 0x7f0808c8;

  public static int icon_survry_close = 0x7f0808c9;

  public static int icon_talk_free = 0x7f0808ca;

  /**
   * The values rise strictly from field to field, so no two fields share a value. A reverse lookup
   * from an int back to a field name, such as a scan of the public fields through reflection,
   * finds at most one match.
   */
  public static int img_achive_liste = 0x7f0808de;

  public static int img_agreement_unchecked = 0x7f0808df;

  public static int img_ali_fresh_man = 0x7f0808e2;

  public static int img_arrow_down_with_black_circle = 0x7f0808e3;

  public static int img_arrow_left_blue = 0x7f0808e4;

  public static int img_arrow_left_white = 0x7f0808e5;

  public static int img_arrow_right_black = 0x7f0808e6;

  public static int img_arrow_right_gray_s = 0x7f0808e7;

  public static int img_audio_pause = 0x7f0808e9;

  public static int img_audio_play = 0x7f0808ea;

  public static int img_audio_selection = 0x7f0808eb;

  public static int img_back_with_black_circle = 0x7f0808ec;

  public static int img_banner_default_bg = 0x7f0808ee;

  public static int img_busy = 0x7f0808ef;

  public static int img_call_green = 0x7f0808f0;

  public static int img_call_green_btn = 0x7f0808f1;

  public static int img_call_phone = 0x7f0808f2;

  public static int img_call_yellow_btn = 0x7f0808f3;

  public static int img_cd_bg = 0x7f0808f4;

  public static int img_cd_bg_black = 0x7f0808f5;

  public static int img_chapter_lock = 0x7f0808f6;

  public static int img_chat_feed_back = 0x7f0808f7;

  public static int img_chat_feed_back_black = 0x7f0808f8;

  public static int img_chat_feed_back_white = 0x7f0808f9;

  public static int img_chat_more = 0x7f0808fb;

  public static int img_chat_tab_audio_checked = 0x7f0808fc;

  public static int img_chat_tab_audio_normal = 0x7f0808fd;

  public static int img_chat_tab_text_checked = 0x7f0808fe;

  public static int img_chat_tab_text_normal = 0x7f0808ff;

  public static int img_chat_talk_bg = 0x7f080900;

  public static int img_click_to_call_phone = 0x7f080901;

  public static int img_click_to_submit_order = 0x7f080902;

  public static int img_close_black = 0x7f080903;

  public static int img_close_gray = 0x7f080904;

  public static int img_close_gray_s = 0x7f080905;

  public static int img_close_white = 0x7f080906;

  public static int img_close_white_with_circle = 0x7f080907;

  public static int img_collection_black = 0x7f080908;

  public static int img_collection_checked = 0x7f080909;

  public static int img_comma_left_pink = 0x7f08090a;

  public static int img_comma_right_pink = 0x7f08090b;

  public static int img_coupon_checked = 0x7f08090c;

  public static int img_coupon_no_data = 0x7f08090d;

  public static int img_coupon_unchecked = 0x7f08090e;

  public static int img_course_default = 0x7f08090f;

  public static int img_default_25 = 0x7f080910;

  public static int img_discount_tag = 0x7f080911;

  public static int img_double_white_arrow_right = 0x7f080912;

  public static int img_empty = 0x7f080913;

  public static int img_evaluate_result_top_icon = 0x7f080914;

  public static int img_example = 0x7f080915;

  public static int img_exercise = 0x7f080916;

  public static int img_exit_small = 0x7f080917;

  public static int img_fingerprint = 0x7f080918;

  public static int img_fir_order_pop_bg = 0x7f080919;

  public static int img_good_item_tag = 0x7f08091a;

  public static int img_guarantee = 0x7f08091b;

  public static int img_home_arrow_right = 0x7f08091e;

  public static int img_home_banner_checked = 0x7f08091f;

  public static int img_home_banner_normal = 0x7f080920;

  public static int img_home_category_v3 = 0x7f080921;

  public static int img_home_notice_msg_bg = 0x7f080922;

  public static int img_home_ring_normal_v3 = 0x7f080923;

  public static int img_home_search = 0x7f080924;

  public static int img_home_title_bg = 0x7f080925;

  public static int img_home_top_bg = 0x7f080926;

  public static int img_home_top_bg_v3 = 0x7f080927;

  public static int img_home_top_tips_bg = 0x7f080928;

  public static int img_hot_tag = 0x7f080929;

  public static int img_invite_share_middle_bg = 0x7f08092a;

  public static int img_item_bg_blue = 0x7f08092b;

  public static int img_item_bg_green = 0x7f08092c;

  public static int img_item_bg_pink = 0x7f08092d;

  public static int img_level1_bg = 0x7f08092e;

  public static int img_level2_bg = 0x7f08092f;

  public static int img_level_arrow = 0x7f080930;

  public static int img_level_banner_bg = 0x7f080931;

  public static int img_level_crown = 0x7f080932;

  public static int img_level_femal = 0x7f080933;

  public static int img_level_lock = 0x7f080934;

  public static int img_level_male = 0x7f080935;

  public static int img_list_loop = 0x7f080936;

  public static int img_listen_course = 0x7f080937;

  public static int img_log_out_title = 0x7f080938;

  public static int img_meditation_category = 0x7f080939;

  public static int img_meditation_history = 0x7f08093a;

  public static int img_meditation_home_play = 0x7f08093b;

  public static int img_meditation_next = 0x7f08093c;

  public static int img_meditation_pause = 0x7f08093d;

  public static int img_meditation_play = 0x7f08093e;

  public static int img_meditation_pre = 0x7f08093f;

  public static int img_meditation_status_bg = 0x7f080940;

  public static int img_meditation_top_bg_blue = 0x7f080941;

  public static int img_meditation_top_bg_red = 0x7f080942;

  public static int img_member_zero = 0x7f080943;

  public static int img_mine_chang_dialog_title = 0x7f080944;

  public static int img_msg = 0x7f080945;

  public static int img_msg_bell = 0x7f080946;

  public static int img_msg_close_bg = 0x7f080947;

  public static int img_msg_open_bg = 0x7f080948;

  public static int img_msg_toped = 0x7f080949;

  public static int img_my_collection = 0x7f08094a;

  public static int img_my_gift = 0x7f08094b;

  public static int img_needle = 0x7f08094c;

  public static int img_neterror = 0x7f08094d;

  public static int img_no_comment = 0x7f08094e;

  public static int img_notice_price_dialog_top_bg = 0x7f080950;

  public static int img_notice_price_set_top = 0x7f080951;

  public static int img_notification_checked = 0x7f080952;

  public static int img_notify_next = 0x7f080953;

  public static int img_notify_next_gray = 0x7f080954;

  public static int img_notify_pause = 0x7f080955;

  public static int img_notify_play = 0x7f080956;

  public static int img_notify_pre = 0x7f080957;

  public static int img_notify_pre_gray = 0x7f080958;

  public static int img_open_push_dialog_bg = 0x7f08095a;

  public static int img_open_push_dialog_bg_v2 = 0x7f08095b;

  public static int img_open_push_ring = 0x7f08095c;

  public static int img_order_send_title = 0x7f08095d;

  public static int img_order_submit_step1 = 0x7f08095e;

  public static int img_order_submit_step2 = 0x7f08095f;

  public static int img_order_submit_step3 = 0x7f080960;

  public static int img_order_submit_step4 = 0x7f080961;

  public static int img_pair_exercise = 0x7f080963;

  public static int img_pause_small = 0x7f080964;

  public static int img_pay_ali = 0x7f080965;

  public static int img_pay_failure = 0x7f080966;

  public static int img_pay_item_checked = 0x7f080967;

  public static int img_pay_item_normal = 0x7f080968;

  public static int img_pay_wechat = 0x7f080969;

  public static int img_play_small = 0x7f08096a;

  public static int img_positive_meditation_bg = 0x7f08096b;

  public static int img_poster_bg = 0x7f08096c;

  public static int img_pra_tag = 0x7f08096d;

  public static int img_price_item_tag = 0x7f08096e;

  public static int img_qq = 0x7f08096f;

  public static int img_radio_checked = 0x7f080970;

  public static int img_radio_normal = 0x7f080971;

  public static int img_recommend_listener_top_bg = 0x7f080972;

  public static int img_recommend_tag = 0x7f080973;

  public static int img_refresh = 0x7f080974;

  public static int img_refund_close = 0x7f080975;

  public static int img_save = 0x7f080976;

  public static int img_seal = 0x7f080977;

  public static int img_search = 0x7f080978;

  public static int img_setting_close = 0x7f080979;

  public static int img_setting_open = 0x7f08097a;

  public static int img_share_black = 0x7f08097b;

  public static int img_share_dialog_bg = 0x7f08097c;

  public static int img_share_img = 0x7f08097d;

  public static int img_share_wechat = 0x7f08097e;

  public static int img_share_wechat_moment = 0x7f08097f;

  public static int img_share_white = 0x7f080980;

  public static int img_share_with_black_circle = 0x7f080981;

  public static int img_shield_right_arrow_white = 0x7f080982;

  public static int img_shield_white = 0x7f080983;

  public static int img_single_cycle = 0x7f080984;

  public static int img_subject_choose_top_bg = 0x7f080985;

  public static int img_system_notice_top_bg = 0x7f080986;

  public static int img_tag_hot = 0x7f080987;

  public static int img_talk_tag_bg = 0x7f080988;

  public static int img_teacher_detail_bg_a = 0x7f080989;

  public static int img_teacher_recommend_close = 0x7f08098a;

  public static int img_test_mode = 0x7f08098b;

  public static int img_text_logo = 0x7f08098c;

  public static int img_theory = 0x7f08098d;

  public static int img_time_line_checked = 0x7f08098e;

  public static int img_today_exercise = 0x7f08098f;

  public static int img_tools_share_wechat = 0x7f080991;

  public static int img_triangle_black_arrow_right = 0x7f080992;

  public static int img_triangle_red_arrow_down = 0x7f080993;

  public static int img_user_info = 0x7f080995;

  public static int img_user_status_close = 0x7f080996;

  public static int img_user_status_open = 0x7f080997;

  public static int img_vip_diamond_gray = 0x7f080998;

  public static int img_vip_diamond_yelow = 0x7f080999;

  public static int img_vip_history_detail = 0x7f08099a;

  public static int img_vip_price_item_checked = 0x7f08099b;

  public static int img_vip_price_item_normal = 0x7f08099c;

  public static int img_vip_top_bg = 0x7f08099d;

  public static int img_vp_teacher_recommend_divider = 0x7f08099e;

  public static int img_wechat = 0x7f08099f;

  public static int img_wechat_moments = 0x7f0809a0;

  public static int img_work_board_top_bg = 0x7f0809a1;

  public static int img_worm_indicator = 0x7f0809a2;

  public static int iv_btn_bg_pink_liner = 0x7f0809bd;

  public static int iv_chat_direct = 0x7f0809be;

  public static int iv_chat_statues_chatting = 0x7f0809bf;

  public static int iv_chat_statues_rest = 0x7f0809c0;

  public static int iv_choose_subject = 0x7f0809c1;

  public static int iv_close_big = 0x7f0809c2;

  public static int iv_fresh_man_bg = 0x7f0809c5;

  public static int iv_global_notice = 0x7f0809c6;

  public static int iv_home_category = 0x7f0809cc;

  public static int iv_home_recommend = 0x7f0809cd;

  public static int iv_msg_page_bg = 0x7f0809d1;

  public static int iv_msg_ring = 0x7f0809d2;

  public static int iv_normal_language = 0x7f0809d3;

  public static int iv_order_notice = 0x7f0809d4;

  public static int iv_package_service = 0x7f0809d5;

  public static int iv_pink_cross = 0x7f0809d7;

  public static int iv_report_white = 0x7f0809dc;

  public static int iv_switch_service = 0x7f0809df;

  public static int iv_system_notice = 0x7f0809e0;

  public static int iv_teacher_introduce_icon = 0x7f0809e1;

  public static int iv_teacher_status_in_service = 0x7f0809e2;

  public static int iv_teacher_status_offline = 0x7f0809e3;

  public static int iv_teacher_status_online = 0x7f0809e4;

  public static int layer_ic_back = 0x7f080a36;

  public static int laylist_scrollbar = 0x7f080a3c;

  /**
   * The value 0x7f080a78 is an ordinary int read like every other field here. The short name
   * carries no special handling in this class.
   */
  public static int load = 0x7f080a78;

  public static int mask_magic_indicator_right = 0x7f080a96;

  /**
   * The five fields starting here hold the consecutive values 0x7f080ba3 to 0x7f080ba7. The run
   * continues by one each through qb_tab_teacher_icon_pressed at 0x7f080bb1.
   */
  public static int qb_nav_main_home = 0x7f080ba3;

  public static int qb_nav_main_learn = 0x7f080ba4;

  public static int qb_nav_main_message = 0x7f080ba5;

  public static int qb_nav_main_mine = 0x7f080ba6;

  public static int qb_nav_main_teacher = 0x7f080ba7;

  public static int qb_tab_class_normal = 0x7f080ba8;

  public static int qb_tab_class_pressed = 0x7f080ba9;

  public static int qb_tab_find_icon_normal = 0x7f080baa;

  public static int qb_tab_find_icon_pressed = 0x7f080bab;

  public static int qb_tab_learn_icon_normal = 0x7f080bac;

  public static int qb_tab_learn_icon_pressed = 0x7f080bad;

  public static int qb_tab_mine_icon_normal = 0x7f080bae;

  public static int qb_tab_mine_icon_pressed = 0x7f080baf;

  public static int qb_tab_teacher_icon_normal = 0x7f080bb0;

  public static int qb_tab_teacher_icon_pressed = 0x7f080bb1;

  public static int rect_12_solid_white = 0x7f080bf2;

  public static int rect_15_line_gray_solid_white = 0x7f080bf4;

  public static int rect_20_line_red = 0x7f080bf9;

  public static int rect_20_solid_red = 0x7f080bfb;

  public static int rect_4_solid_transparent_1 = 0x7f080c12;

  public static int rect_6_solid_transparent_toast = 0x7f080c16;

  public static int rect_8_line_99f5f5f5_solid_white = 0x7f080c1a;

  public static int rect_8_line_gray_solid_white = 0x7f080c1b;

  public static int round_solid_transparent = 0x7f080c2e;

  public static int sel_check_protocol = 0x7f080c4c;

  public static int sel_signin_btn_bg_color = 0x7f080c6b;

  public static int sel_signin_btn_bg_color_v2 = 0x7f080c6c;

  public static int sel_signin_code_text_color = 0x7f080c6f;

  public static int sel_signin_pwd_switch_check = 0x7f080c70;

  public static int selector_checkbox_login = 0x7f080c7e;

  public static int selector_feedback = 0x7f080c84;

  public static int selector_mine_change_statues_check = 0x7f080c85;

  public static int selector_quick_reply_item_checked = 0x7f080c89;

  public static int selector_service_radio_button = 0x7f080c8d;

  public static int selector_skilled_filed = 0x7f080c8e;

  public static int selector_skilled_filed_first_level = 0x7f080c8f;

  public static int selector_user_status_bg = 0x7f080c92;

  public static int selector_user_status_img = 0x7f080c93;

  public static int shape_agreenment_content = 0x7f080cab;

  public static int shape_audio_tab_bg = 0x7f080cad;

  public static int shape_bg_audio_play_r10 = 0x7f080cae;

  public static int shape_bg_collection = 0x7f080caf;

  public static int shape_bg_user_offline = 0x7f080cb1;

  public static int shape_bg_user_online = 0x7f080cb2;

  public static int shape_bg_user_talking = 0x7f080cb3;

  public static int shape_btn_talk_radius25 = 0x7f080cb6;

  public static int shape_cd_bg_r10 = 0x7f080cb9;

  public static int shape_checkbox_unchecked = 0x7f080cbb;

  public static int shape_circle_black_r12 = 0x7f080cbd;

  public static int shape_circle_half_sold_red_left = 0x7f080cbe;

  public static int shape_circle_half_sold_red_right = 0x7f080cbf;

  public static int shape_circle_red_r2_5 = 0x7f080cc1;

  public static int shape_circle_solid_d8d8d8_r22 = 0x7f080cc2;

  public static int shape_circle_solid_tran_border_white_r16 = 0x7f080cc3;

  public static int shape_circle_solid_transparent_border_red_r8 = 0x7f080cc4;

  public static int shape_circle_solid_white_r40 = 0x7f080cc5;

  public static int shape_coupon_bg_disable = 0x7f080cc8;

  public static int shape_coupon_bg_enable = 0x7f080cc9;

  public static int shape_course_item_bottom_r10 = 0x7f080ccb;

  public static int shape_divider_with_lr_margin = 0x7f080cd1;

  public static int shape_dot_in_service = 0x7f080cd2;

  public static int shape_dot_online = 0x7f080cd3;

  public static int shape_dot_rest = 0x7f080cd4;

  public static int shape_flow_tag_gray_layout = 0x7f080cd6;

  public static int shape_flow_tag_gray_layout_v2 = 0x7f080cd7;

  public static int shape_flow_tag_layout = 0x7f080cd8;

  public static int shape_flow_tag_white_30_layout = 0x7f080cd9;

  public static int shape_flow_tag_yellow_layout = 0x7f080cda;

  public static int shape_home_banner_dot_checked = 0x7f080cdf;

  public static int shape_home_banner_dot_normal = 0x7f080ce0;

  public static int shape_home_search_bg = 0x7f080ce1;

  public static int shape_home_search_bg_gray = 0x7f080ce2;

  public static int shape_img_time_line_normal = 0x7f080ce3;

  public static int shape_line_dash_white = 0x7f080ce5;

  public static int shape_listener_introduction_radius11 = 0x7f080ce6;

  public static int shape_main_msg_top_bg = 0x7f080ce7;

  public static int shape_msg_notice_pop_bg = 0x7f080ce8;

  public static int shape_msg_page_bg = 0x7f080ce9;

  public static int shape_msg_red_dot_bg_v2 = 0x7f080cea;

  public static int shape_order_indicator = 0x7f080cee;

  public static int shape_package_item_checked = 0x7f080cef;

  public static int shape_package_item_checked_v2 = 0x7f080cf0;

  public static int shape_package_item_normal = 0x7f080cf1;

  public static int shape_price_discount_bg = 0x7f080cfc;

  public static int shape_price_item_checked = 0x7f080cfd;

  public static int shape_price_item_normal = 0x7f080cfe;

  public static int shape_progress_bar = 0x7f080cff;

  public static int shape_progress_red_bar = 0x7f080d01;

  /**
   * The four fields from here through shape_rectangle_artivle_status_3 hold 0x7f080d05 to
   * 0x7f080d08. The digit at the end of each name and the low nibble of its value happen to climb
   * together here. The class defines no mapping between them, so code should name each field
   * directly and not derive one from a number.
   */
  public static int shape_rectangle_artivle_status_0 = 0x7f080d05;

  public static int shape_rectangle_artivle_status_1 = 0x7f080d06;

  public static int shape_rectangle_artivle_status_2 = 0x7f080d07;

  public static int shape_rectangle_artivle_status_3 = 0x7f080d08;

  public static int shape_rectangle_avatar_mask = 0x7f080d09;

  public static int shape_rectangle_bg_29c1c2c6_r10 = 0x7f080d0a;

  public static int shape_rectangle_edittext_bg = 0x7f080d0b;

  public static int shape_rectangle_red = 0x7f080d0c;

  public static int shape_rectangle_red_r5 = 0x7f080d0d;

  public static int shape_rectangle_solid_0ff45b63_r10_top = 0x7f080d0e;

  public static int shape_rectangle_solid_1affbf7c_r10 = 0x7f080d0f;

  public static int shape_rectangle_solid_317bb8_r10 = 0x7f080d10;

  public static int shape_rectangle_solid_36ffffff_r10 = 0x7f080d11;

  public static int shape_rectangle_solid_80000_r10 = 0x7f080d12;

  public static int shape_rectangle_solid_blue_r14_darker = 0x7f080d13;

  public static int shape_rectangle_solid_blue_r14_lighter = 0x7f080d14;

  public static int shape_rectangle_solid_c7f45b63_r10 = 0x7f080d15;

  public static int shape_rectangle_solid_dcdee5_r12 = 0x7f080d16;

  public static int shape_rectangle_solid_efefef_r4 = 0x7f080d17;

  public static int shape_rectangle_solid_f0f0f0_r15 = 0x7f080d18;

  public static int shape_rectangle_solid_f2f2f2_r22 = 0x7f080d19;

  public static int shape_rectangle_solid_f45b63_r10 = 0x7f080d1a;

  public static int shape_rectangle_solid_f45b63_r4 = 0x7f080d1b;

  public static int shape_rectangle_solid_f5f5f5_r5 = 0x7f080d1c;

  public static int shape_rectangle_solid_f6f6f6_r10 = 0x7f080d1d;

  public static int shape_rectangle_solid_f6f6f6_r20 = 0x7f080d1e;

  public static int shape_rectangle_solid_f6f7f9_r4 = 0x7f080d1f;

  public static int shape_rectangle_solid_f7f9fe_r10 = 0x7f080d20;

  public static int shape_rectangle_solid_f8f8f8_r10 = 0x7f080d21;

  public static int shape_rectangle_solid_fafbfd_r10 = 0x7f080d22;

  public static int shape_rectangle_solid_gray = 0x7f080d23;

  public static int shape_rectangle_solid_orange_ffc576_r25 = 0x7f080d24;

  public static int shape_rectangle_solid_orange_r5 = 0x7f080d25;

  public static int shape_rectangle_solid_red = 0x7f080d26;

  public static int shape_rectangle_solid_red_f45b63_r10 = 0x7f080d27;

  public static int shape_rectangle_solid_red_f45b63_r12 = 0x7f080d28;

  public static int shape_rectangle_solid_red_f45b63_r25 = 0x7f080d29;

  public static int shape_rectangle_solid_red_f45b63_r25_right = 0x7f080d2a;

  public static int shape_rectangle_solid_red_r1_5 = 0x7f080d2b;

  public static int shape_rectangle_solid_red_r20 = 0x7f080d2c;

  public static int shape_rectangle_solid_theme_red_alpha_3_r5 = 0x7f080d2d;

  public static int shape_rectangle_solid_theme_red_r15 = 0x7f080d2e;

  public static int shape_rectangle_solid_theme_red_r22 = 0x7f080d2f;

  public static int shape_rectangle_solid_theme_red_r24 = 0x7f080d30;

  public static int shape_rectangle_solid_theme_red_r5 = 0x7f080d31;

  public static int shape_rectangle_solid_trans_r15_border_e59daa = 0x7f080d32;

  public static int shape_rectangle_solid_trans_r5 = 0x7f080d33;

  public static int shape_rectangle_solid_white_80_r22 = 0x7f080d34;

  public static int shape_rectangle_solid_white_r10 = 0x7f080d35;

  public static int shape_rectangle_solid_white_r10_top = 0x7f080d36;

  public static int shape_rectangle_solid_white_r15 = 0x7f080d37;

  public static int shape_rectangle_solid_white_r22 = 0x7f080d38;

  public static int shape_rectangle_solid_white_r24 = 0x7f080d39;

  public static int shape_rectangle_teacher_item_tag_bg = 0x7f080d3a;

  public static int shape_rectangle_teacher_item_tag_bg_v3 = 0x7f080d3b;

  public static int shape_rectangle_white = 0x7f080d3c;

  public static int shape_retangle_solid_blue_r10 = 0x7f080d3f;

  public static int shape_retangle_solid_blue_r14 = 0x7f080d40;

  public static int shape_retangle_solid_gray_r10 = 0x7f080d41;

  public static int shape_retangle_solid_gray_r14 = 0x7f080d42;

  public static int shape_retangle_solid_red_r10 = 0x7f080d43;

  public static int shape_retangle_solid_red_r14 = 0x7f080d44;

  public static int shape_service_type_checked = 0x7f080d47;

  public static int shape_service_type_checked_v2 = 0x7f080d48;

  public static int shape_service_type_normal = 0x7f080d49;

  public static int shape_solid_12radius = 0x7f080d4c;

  public static int shape_solid_4d000000_r7 = 0x7f080d4d;

  public static int shape_solid_898d98_radius1 = 0x7f080d4e;

  public static int shape_solid_blue_maxradius = 0x7f080d4f;

  public static int shape_solid_blue_radius38 = 0x7f080d50;

  public static int shape_solid_f4f5f9_radius10 = 0x7f080d51;

  public static int shape_solid_f5f5f6_radius10 = 0x7f080d52;

  public static int shape_solid_f7f9fe_radius10 = 0x7f080d53;

  public static int shape_solid_f8f8f8_radius10 = 0x7f080d54;

  public static int shape_solid_fdd34b_radius1 = 0x7f080d57;

  public static int shape_solid_fff8f7_radius10 = 0x7f080d58;

  public static int shape_solid_gray_maxradius = 0x7f080d5a;

  public static int shape_solid_gray_r22 = 0x7f080d5b;

  public static int shape_solid_green_maxradius = 0x7f080d5c;

  public static int shape_solid_grey_radius38 = 0x7f080d5d;

  public static int shape_solid_pink_r22 = 0x7f080d5e;

  public static int shape_solid_pink_r24 = 0x7f080d5f;

  public static int shape_solid_radius1 = 0x7f080d60;

  public static int shape_solid_red_10radius = 0x7f080d62;

  public static int shape_solid_red_25radius = 0x7f080d63;

  public static int shape_solid_red_maxradius = 0x7f080d64;

  public static int shape_solid_red_r20 = 0x7f080d65;

  public static int shape_solid_red_radius38 = 0x7f080d66;

  public static int shape_solid_transparent_r12_border_red_1 = 0x7f080d67;

  public static int shape_solid_white_bottom_radius10 = 0x7f080d69;

  public static int shape_solid_white_r22_border_e8e8e8 = 0x7f080d6a;

  public static int shape_solid_white_radius10 = 0x7f080d6b;

  public static int shape_solid_white_radius10_border_gray = 0x7f080d6c;

  public static int shape_solid_white_radius8 = 0x7f080d6d;

  public static int shape_solid_white_top_radius10 = 0x7f080d6e;

  public static int shape_solid_white_top_radius15 = 0x7f080d6f;

  public static int shape_stoke_gray_0radius = 0x7f080d72;

  public static int shape_stoke_gray_2radius = 0x7f080d73;

  public static int shape_stoke_red_10radius = 0x7f080d74;

  public static int shape_stoke_red_2radius = 0x7f080d75;

  public static int shape_stoke_red_maxradius = 0x7f080d76;

  public static int shape_stroke_12radius = 0x7f080d78;

  public static int shape_subject_choose_top_bg = 0x7f080d7c;

  public static int shape_subject_item_checked = 0x7f080d7d;

  public static int shape_subject_item_normal = 0x7f080d7e;

  public static int shape_survry_solide_5radius = 0x7f080d83;

  public static int shape_text_tab_bg = 0x7f080d85;

  public static int shape_user_profile_bg = 0x7f080d89;

  /**
   * The private constructor blocks new R$drawable() from any other class. Combined with final, no
   * instance or subclass can exist, so the static fields are the only way the class is used.
   */
  private R$drawable() {}
}
