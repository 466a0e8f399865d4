/*
 * Lists mipmap image identifiers for this module as public static int fields, one per name. They
 * are in alphabetical order with values rising by one from 2131689617 to 2131689682, which gives
 * 66 entries. The fields are non-final, so they are not compile-time constants and cannot label
 * switch cases. Code choosing among them, such as between a checked and a normal image, uses
 * if/else or a lookup it builds.
 */
package com.ralronex.ktfamilybc;

public final class R$mipmap {
  public static int fbc_anim_audio_record_playing = 2131689617;

  public static int fbc_bg_audio_record_dailog_bg = 2131689618;

  public static int fbc_bg_home_ai_background = 2131689619;

  public static int fbc_bg_home_consultion_background2 = 2131689620;

  public static int fbc_bg_home_live_background = 2131689621;

  public static int fbc_bg_home_live_background2 = 2131689622;

  public static int fbc_bg_home_meditation_set_plan = 2131689623;

  public static int fbc_bg_learning_circle_top = 2131689624;

  public static int fbc_bg_main_home = 2131689625;

  public static int fbc_bg_main_home_bg = 2131689626;

  /**
   * The checked and normal radio images are a pair one apart, 2131689627 and 2131689628.
   */
  public static int fbc_circle_permission_radio_checked = 2131689627;

  public static int fbc_circle_permission_radio_normal = 2131689628;

  public static int fbc_dialog_close = 2131689629;

  public static int fbc_ic_ai_avatar = 2131689630;

  public static int fbc_ic_arrow = 2131689631;

  public static int fbc_ic_audio_delete = 2131689632;

  public static int fbc_ic_audio_pause = 2131689633;

  public static int fbc_ic_audio_playing = 2131689634;

  public static int fbc_ic_audio_playing_anim_big = 2131689635;

  public static int fbc_ic_audit_fail = 2131689636;

  public static int fbc_ic_auditing = 2131689637;

  public static int fbc_ic_bg_main_learn2 = 2131689638;

  public static int fbc_ic_circle_detail_menu = 2131689639;

  public static int fbc_ic_circle_item_menu = 2131689640;

  public static int fbc_ic_class_selected = 2131689641;

  public static int fbc_ic_class_tab_arrow = 2131689642;

  public static int fbc_ic_common_count = 2131689643;

  public static int fbc_ic_daypray_task_done = 2131689644;

  public static int fbc_ic_home_category = 2131689645;

  public static int fbc_ic_home_item_homework_tag = 2131689646;

  public static int fbc_ic_home_item_test_tag = 2131689647;

  /**
   * Each of the three day states, done, overdue and today, has a plain id and a _selected id,
   * alternating from 2131689648 to 2131689653, so picking by state and selection involves six
   * fields.
   */
  public static int fbc_ic_home_meditation_day_state_done = 2131689648;

  public static int fbc_ic_home_meditation_day_state_done_selected = 2131689649;

  public static int fbc_ic_home_meditation_day_state_overdue = 2131689650;

  public static int fbc_ic_home_meditation_day_state_overdue_selected = 2131689651;

  public static int fbc_ic_home_meditation_day_state_today = 2131689652;

  public static int fbc_ic_home_meditation_day_state_today_selected = 2131689653;

  public static int fbc_ic_home_meditation_play_tips = 2131689654;

  public static int fbc_ic_learn_circle_entrance = 2131689655;

  /**
   * fbc_ic_like_count and fbc_ic_like_count_liked are the pair 2131689656 and 2131689657.
   */
  public static int fbc_ic_like_count = 2131689656;

  public static int fbc_ic_like_count_liked = 2131689657;

  public static int fbc_ic_meditation_task_done = 2131689658;

  /**
   * This name must be referenced exactly as written, and it is a separate id from
   * fbc_ic_meditation_task_done (2131689658).
   */
  public static int fbc_ic_meditation_task_doneic_smile_task_done = 2131689659;

  public static int fbc_ic_open_today_live = 2131689660;

  /**
   * Each plan icon has a _qb twin one higher: day_pray is 2131689661 and 2131689662, meditation
   * 2131689663 and 2131689664, smile 2131689666 and 2131689667. fbc_ic_plan_setting falls between
   * them at 2131689665 by alphabetical order.
   */
  public static int fbc_ic_plan_day_pray = 2131689661;

  public static int fbc_ic_plan_day_pray_qb = 2131689662;

  public static int fbc_ic_plan_meditation = 2131689663;

  public static int fbc_ic_plan_meditation_qb = 2131689664;

  public static int fbc_ic_plan_setting = 2131689665;

  public static int fbc_ic_plan_smile = 2131689666;

  public static int fbc_ic_plan_smile_qb = 2131689667;

  public static int fbc_ic_publish_image_select = 2131689668;

  public static int fbc_ic_publish_img_delete = 2131689669;

  public static int fbc_ic_record_audio = 2131689670;

  public static int fbc_ic_record_audio_confirm = 2131689671;

  public static int fbc_ic_record_audio_delete = 2131689672;

  public static int fbc_ic_send_comment_btn = 2131689673;

  public static int fbc_ic_set_plan_app_push = 2131689674;

  public static int fbc_ic_set_plan_msm_notice = 2131689675;

  public static int fbc_ic_set_plan_notice = 2131689676;

  public static int fbc_ic_set_plan_notice_time = 2131689677;

  public static int fbc_ic_set_plan_phone_call = 2131689678;

  public static int fbc_ic_share_moments_close = 2131689679;

  public static int fbc_ic_start_record_audio = 2131689680;

  /**
   * The closed and open switch images are 2131689681 and 2131689682.
   */
  public static int fbc_ic_switch_close = 2131689681;

  public static int fbc_ic_switch_open = 2131689682;

  /**
   * The private constructor blocks instances of this holder.
   */
  private R$mipmap() {
  }
}
