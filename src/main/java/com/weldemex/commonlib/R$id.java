/*
 * Holds integer IDs for views and layout positions; code passes an ID to findViewById or a similar
 * call to reach the view tagged with it in an inflated layout. The IDs rise in the order the names
 * are listed, which is character order with capitals first, so Full and Half come before
 * animProgress. Many neighbors are not consecutive, so an ID can't be reached by adding to
 * another.
 */
package com.weldemex.commonlib;

public final class R$id {
  /**
   * Full and Half are adjacent IDs, 2131361807 and 2131361808, and are the only names here that
   * start with a capital letter.
   */
  public static int Full = 2131361807;

  public static int Half = 2131361808;

  public static int animProgress = 2131362257;

  public static int api_env_config_save = 2131362295;

  public static int api_host_config = 2131362296;

  public static int bottom = 2131363105;

  /**
   * bottom_to_top, left_to_right, right_to_left and top_to_bottom are four separate IDs, spread
   * through the list by name rather than grouped.
   */
  public static int bottom_to_top = 2131363114;

  public static int btn_update_cancel = 2131363228;

  public static int btn_update_sure = 2131363229;

  public static int cb_class_agreement = 2131363361;

  public static int center = 2131363417;

  public static int cl_float = 2131363594;

  public static int ed_text = 2131364564;

  public static int edit_evaluate = 2131364574;

  public static int guide_h_1 = 2131365755;

  public static int guide_h_2 = 2131365756;

  public static int img_error_layout = 2131366420;

  public static int iv_avatar = 2131366705;

  public static int iv_bg = 2131366710;

  public static int iv_close = 2131366739;

  public static int iv_code = 2131366741;

  public static int iv_cover = 2131366758;

  public static int iv_exam_close = 2131366774;

  public static int iv_loading = 2131366830;

  public static int iv_nps_response = 2131366858;

  public static int iv_point_close = 2131366875;

  public static int iv_share = 2131366913;

  public static int iv_update_close = 2131366970;

  public static int iv_weixin = 2131366997;

  public static int iv_weixin_circle = 2131366998;

  public static int left = 2131367851;

  public static int left_to_right = 2131367860;

  public static int ll_loading = 2131368117;

  public static int load_layout = 2131368248;

  public static int load_progress = 2131368252;

  public static int loading_txt = 2131368260;

  public static int npsResultContainer = 2131369192;

  public static int npsTeacherContainer = 2131369193;

  public static int one_pv = 2131369511;

  public static int pageerrLayout = 2131369697;

  public static int parent = 2131369705;

  /**
   * radio_button1 to radio_button5 hold five consecutive IDs, 2131370556 to 2131370560, so button
   * n has ID 2131370555 + n; for example, radio_button3 is 2131370558.
   */
  public static int radio_button1 = 2131370556;

  public static int radio_button2 = 2131370557;

  public static int radio_button3 = 2131370558;

  public static int radio_button4 = 2131370559;

  public static int radio_button5 = 2131370560;

  /**
   * rating_bar and rating_bar2 are distinct, adjacent IDs: 2131370570 and 2131370571.
   */
  public static int rating_bar = 2131370570;

  public static int rating_bar2 = 2131370571;

  public static int right = 2131370805;

  public static int right_to_left = 2131370816;

  public static int rl_toolbar = 2131370910;

  public static int rl_totst = 2131370911;

  public static int title = 2131372106;

  public static int toolbar = 2131372203;

  public static int toolbar_advisory = 2131372205;

  public static int toolbar_back = 2131372206;

  public static int toolbar_layout = 2131372208;

  public static int toolbar_share = 2131372211;

  public static int toolbar_title = 2131372212;

  public static int top = 2131372216;

  public static int top_to_bottom = 2131372228;

  public static int tv_agree = 2131372391;

  public static int tv_album = 2131372392;

  public static int tv_call = 2131372432;

  public static int tv_camera = 2131372436;

  /**
   * tv_cancel and tv_cancle are two distinct IDs, 2131372440 and 2131372442, so findViewById with
   * one will not return a view tagged with the other.
   */
  public static int tv_cancel = 2131372440;

  public static int tv_cancle = 2131372442;

  public static int tv_category_name = 2131372445;

  public static int tv_classroom_agreement = 2131372467;

  /**
   * tv_content and tv_content1 are adjacent, but tv_content_num is two further on, at 2131372489,
   * so the three can't be treated as a counted series.
   */
  public static int tv_content = 2131372486;

  public static int tv_content1 = 2131372487;

  public static int tv_content_num = 2131372489;

  public static int tv_course_title = 2131372512;

  public static int tv_error_layout = 2131372550;

  /**
   * tv_evaluate through tv_evaluate3 take four consecutive IDs, 2131372552 to 2131372555.
   */
  public static int tv_evaluate = 2131372552;

  public static int tv_evaluate1 = 2131372553;

  public static int tv_evaluate2 = 2131372554;

  public static int tv_evaluate3 = 2131372555;

  public static int tv_feedback = 2131372571;

  public static int tv_go = 2131372589;

  public static int tv_insurance_agreement = 2131372618;

  public static int tv_message = 2131372689;

  public static int tv_nickname = 2131372738;

  public static int tv_nps_close_time = 2131372744;

  public static int tv_nps_response = 2131372745;

  public static int tv_point_text = 2131372798;

  public static int tv_point_title = 2131372800;

  public static int tv_protocol_title = 2131372818;

  /**
   * tv_rating_num and tv_rating_num1 are adjacent IDs: 2131372846 and 2131372847.
   */
  public static int tv_rating_num = 2131372846;

  public static int tv_rating_num1 = 2131372847;

  public static int tv_select = 2131372921;

  public static int tv_sure = 2131373002;

  public static int tv_teacher_name = 2131373035;

  public static int tv_text = 2131373043;

  public static int tv_text1 = 2131373044;

  public static int tv_time = 2131373046;

  public static int tv_title = 2131373056;

  public static int tv_toast = 2131373072;

  public static int tv_update_content = 2131373105;

  public static int two_pv = 2131373191;

  public static int view = 2131373826;

  public static int view1 = 2131373828;

  public static int web_view = 2131374218;

  /**
   * The private constructor stops instances from being made. The fields are static and non-final,
   * so they are read at run time and can't be used as switch case labels.
   */
  private R$id() {
  }
}
