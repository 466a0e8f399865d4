/*
 * Lists layout identifiers for this module as public static int fields, one per layout name. They
 * run in alphabetical order with values rising by exactly one, from 2131559089 to 2131559127,
 * which gives 39 layouts. The name prefixes group them as activity, dialog, fragment, item, layout
 * and view layouts. The fields are non-final, so they are not constants and cannot be switch case
 * labels.
 */
package com.ralronex.ktfamilybc;

public final class R$layout {
  public static int fbc_activity_circle_detail = 2131559089;

  public static int fbc_activity_learning_circle = 2131559090;

  public static int fbc_activity_mine_circle = 2131559091;

  public static int fbc_activity_publish = 2131559092;

  public static int fbc_activity_select_permission = 2131559093;

  public static int fbc_activity_set_plan = 2131559094;

  public static int fbc_activity_unread_msg_list = 2131559095;

  public static int fbc_class_tab_layout = 2131559096;

  public static int fbc_dialog_audio_record = 2131559097;

  public static int fbc_dialog_circle_menu = 2131559098;

  public static int fbc_dialog_inform_circle = 2131559099;

  public static int fbc_dialog_notice_time_select = 2131559100;

  public static int fbc_dialog_send_comment = 2131559101;

  public static int fbc_fragment_bc_class = 2131559102;

  public static int fbc_fragment_bc_home = 2131559103;

  public static int fbc_fragment_bc_learn = 2131559104;

  public static int fbc_fragment_circle_list = 2131559105;

  /**
   * fbc_activity_learning_circle (2131559090) and this one (2131559106) share a suffix but are
   * distinct layouts, told apart only by the prefix.
   */
  public static int fbc_fragment_learning_circle = 2131559106;

  public static int fbc_item_circle_class_item = 2131559107;

  public static int fbc_item_circle_grid_image = 2131559108;

  public static int fbc_item_comment = 2131559109;

  public static int fbc_item_home_live = 2131559110;

  public static int fbc_item_home_morning_day = 2131559111;

  public static int fbc_item_home_test = 2131559112;

  public static int fbc_item_home_video = 2131559113;

  public static int fbc_item_inspiration = 2131559114;

  public static int fbc_item_inspiration_base = 2131559115;

  public static int fbc_item_mine_comment = 2131559116;

  public static int fbc_item_publish_image = 2131559117;

  public static int fbc_item_unread_message = 2131559118;

  public static int fbc_layout_inspiration_info_header = 2131559119;

  public static int fbc_layout_learn_live_module = 2131559120;

  /**
   * The two live module layouts and their _item and _item2 entries are four separate ids,
   * 2131559120 to 2131559123, so using a 2 variant means naming its own field.
   */
  public static int fbc_layout_learn_live_module2 = 2131559121;

  public static int fbc_layout_learn_live_module_item = 2131559122;

  public static int fbc_layout_learn_live_module_item2 = 2131559123;

  public static int fbc_layout_learn_morning_module = 2131559124;

  public static int fbc_layout_learn_test_module = 2131559125;

  public static int fbc_layout_learn_video_module = 2131559126;

  public static int fbc_view_tab_turn = 2131559127;

  /**
   * The private constructor blocks instances of this holder.
   */
  private R$layout() {
  }
}
