/*
 * Maps view identifier names for the live room, chat, emoji panel, speaker list and playback
 * controls to integer Android resource identifiers. Code finds views by passing these numbers.
 * Values rise with the alphabetical order of the names and none repeats, so each number belongs to
 * exactly one name. The fields are not final, so they are not compile-time constants and cannot
 * serve as case labels in a switch; compare them with if statements instead.
 */
package com.weldemex.live;

public final class R$id {
  /**
   * Each read goes to the field at run time rather than to a copied literal, so reassigning a
   * field here changes what every later lookup by that name receives.
   */
  public static int chat_et = 0x7f0a0687;
  public static int chat_image = 0x7f0a068e;
  public static int chat_image_exclamation = 0x7f0a068f;
  public static int chat_image_mask = 0x7f0a0690;
  public static int chat_input_bar = 0x7f0a0691;
  public static int chat_recycler_view = 0x7f0a06a0;
  public static int chat_user_avatar = 0x7f0a06a8;
  public static int class_name = 0x7f0a073d;
  public static int content_view_pager = 0x7f0a07bf;
  public static int danmaku_view = 0x7f0a08bb;
  public static int danmu_switcher = 0x7f0a08bd;
  public static int dialog_message_send_emoji = 0x7f0a0960;
  public static int dialog_save_pic = 0x7f0a0977;
  /**
   * dialog_save_pic_cancel directly follows dialog_save_pic in value, and the two names share a
   * prefix, yet they are separate identifiers.
   */
  public static int dialog_save_pic_cancel = 0x7f0a0978;
  public static int face_indicator = 0x7f0a0c77;
  public static int fragment_emoji_container_viewpager = 0x7f0a0dd0;
  public static int fragment_emoji_send_btn = 0x7f0a0dd1;
  public static int gesture_discern_view = 0x7f0a0e84;
  public static int gesture_notice_view = 0x7f0a0e85;
  public static int group_bc = 0x7f0a0f34;
  public static int img_container = 0x7f0a1211;
  public static int item_emoji_iv = 0x7f0a12bb;
  public static int iv_back = 0x7f0a1333;
  public static int iv_change_video = 0x7f0a1348;
  public static int iv_download = 0x7f0a1371;
  public static int iv_full_screen = 0x7f0a1385;
  public static int iv_share = 0x7f0a1401;
  public static int iv_speaker_audio = 0x7f0a140c;
  public static int iv_speaker_video = 0x7f0a140d;
  public static int iv_title = 0x7f0a142b;
  public static int live_tips_container = 0x7f0a1845;
  public static int ll_speed = 0x7f0a18ec;
  public static int load_progress = 0x7f0a193c;
  public static int loading_txt = 0x7f0a1944;
  public static int lp_dialog_big_picture_img = 0x7f0a195c;
  public static int lp_dialog_big_picture_loading_label = 0x7f0a195d;
  public static int main_doc = 0x7f0a19f5;
  public static int message_content = 0x7f0a1a7b;
  public static int new_message_reminder = 0x7f0a1c3e;
  /**
   * The notice_ names come in pairs, with and without a trailing 2; each member of a pair is a
   * distinct identifier, so swapping them points at a different view.
   */
  public static int notice_icon = 0x7f0a1cc9;
  public static int notice_icon2 = 0x7f0a1cca;
  public static int notice_info = 0x7f0a1ccb;
  public static int notice_info2 = 0x7f0a1ccc;
  public static int notice_type1 = 0x7f0a1ccf;
  public static int notice_type2 = 0x7f0a1cd0;
  public static int play_status = 0x7f0a1fa4;
  public static int point_title = 0x7f0a1fd6;
  public static int radio_group = 0x7f0a2241;
  /**
   * The nine room_ identifiers take consecutive values from room_bottom_bar to room_video_loading.
   */
  public static int room_bottom_bar = 0x7f0a23d8;
  public static int room_speed_controller = 0x7f0a23d9;
  public static int room_top = 0x7f0a23da;
  public static int room_top_bar = 0x7f0a23db;
  public static int room_top_speaker_list_content = 0x7f0a23dc;
  public static int room_top_speaker_list_scroll_view = 0x7f0a23dd;
  public static int room_top_tips_container = 0x7f0a23de;
  public static int room_unstart_view = 0x7f0a23df;
  public static int room_video_loading = 0x7f0a23e0;
  public static int sb_controller_progress = 0x7f0a24ac;
  public static int send_emoji = 0x7f0a255b;
  public static int send_emoji_one = 0x7f0a255c;
  public static int send_emoji_two = 0x7f0a255d;
  public static int send_out_text = 0x7f0a2560;
  public static int send_pic = 0x7f0a2561;
  public static int speak_btn = 0x7f0a2675;
  public static int speaker_camera_btn = 0x7f0a267c;
  public static int speaker_close_btn = 0x7f0a267d;
  public static int speaker_list_view = 0x7f0a2683;
  public static int speaker_mic_btn = 0x7f0a2684;
  public static int speaker_video_closed = 0x7f0a2688;
  public static int speaker_video_view = 0x7f0a2689;
  public static int speaker_video_view_bottom_mask = 0x7f0a268a;
  public static int sub_courseware = 0x7f0a2701;
  public static int tab_chat = 0x7f0a276f;
  public static int tab_speaker = 0x7f0a2773;
  public static int tv_now_time = 0x7f0a2ac7;
  public static int tv_play_state = 0x7f0a2afc;
  public static int tv_speed = 0x7f0a2bab;
  /**
   * The four tv_speed_ identifiers follow tv_speed in consecutive values, ordered by their numeric
   * suffix.
   */
  public static int tv_speed_100 = 0x7f0a2bac;
  public static int tv_speed_125 = 0x7f0a2bad;
  public static int tv_speed_150 = 0x7f0a2bae;
  public static int tv_speed_200 = 0x7f0a2baf;
  public static int tv_time = 0x7f0a2bf6;
  public static int tv_total_time = 0x7f0a2c24;
  public static int video_controller = 0x7f0a2ee3;
  public static int video_point = 0x7f0a2eed;

  /**
   * Private so no instance can be made; all members are reached through the class name.
   */
  private R$id() {}
}
