/*
 * Holds integer IDs of layout resources, each passed to LayoutInflater.inflate or setContentView
 * to build a view tree. All 29 names share the ktc_ prefix and take consecutive IDs, 2131559478 to
 * 2131559506, in name order.
 */
package com.weldemex.commonlib;

public final class R$layout {
  public static int ktc_activity_env_config = 2131559478;

  public static int ktc_dialog_agreement = 2131559479;

  public static int ktc_dialog_exam = 2131559480;

  public static int ktc_dialog_express_detail = 2131559481;

  public static int ktc_dialog_feedback = 2131559482;

  public static int ktc_dialog_introduction = 2131559483;

  public static int ktc_dialog_load_layout = 2131559484;

  public static int ktc_dialog_nps_classroom_teacher = 2131559485;

  public static int ktc_dialog_nps_course_teacher = 2131559486;

  public static int ktc_dialog_nps_response = 2131559487;

  public static int ktc_dialog_option_picker = 2131559488;

  public static int ktc_dialog_point_tag = 2131559489;

  public static int ktc_dialog_protocol = 2131559490;

  public static int ktc_dialog_select_photo = 2131559491;

  public static int ktc_dialog_share_new = 2131559492;

  public static int ktc_dialog_super_notitle = 2131559493;

  public static int ktc_dialog_sure_notitle = 2131559494;

  public static int ktc_dialog_sure_title = 2131559495;

  public static int ktc_dialog_update = 2131559496;

  public static int ktc_dialog_update_name = 2131559497;

  public static int ktc_dialog_videolaoding = 2131559498;

  public static int ktc_include_toolbar_layout = 2131559499;

  /**
   * ktc_toast_layout and ktc_toast_layout_download are adjacent IDs but separate layouts;
   * inflating one does not bring in the other.
   */
  public static int ktc_toast_layout = 2131559500;

  public static int ktc_toast_layout_download = 2131559501;

  public static int ktc_view_error_layout = 2131559502;

  public static int ktc_view_floating = 2131559503;

  public static int ktc_view_floating_toast = 2131559504;

  public static int ktc_view_share_freecourse = 2131559505;

  public static int ktc_view_share_livecurse = 2131559506;

  /**
   * The private constructor allows no instances, so the static fields are used directly.
   */
  private R$layout() {
  }
}
