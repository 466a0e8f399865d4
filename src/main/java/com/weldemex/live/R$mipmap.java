/*
 * Maps mipmap image names for the room background, video point markers, controller, chat, camera,
 * microphone and head icons to their integer Android resource identifiers, ordered by name with no
 * value used twice.
 */
package com.weldemex.live;

public final class R$mipmap {
  public static int bg_room_unstart = 0x7f0f0022;
  public static int bg_vod_point_green = 0x7f0f002e;
  public static int bg_vod_point_white = 0x7f0f002f;
  public static int exo_controls_rewind = 0x7f0f0090;
  public static int ic_barrage_off = 0x7f0f00f0;
  public static int ic_barrage_opening = 0x7f0f00f1;
  /**
   * ic_caht_emoji is spelled as it stands in the field name, and code must use that spelling to
   * reach it.
   */
  public static int ic_caht_emoji = 0x7f0f00f2;
  /**
   * The camera and microphone buttons each have a _disable and a _normal image, held in adjacent
   * values.
   */
  public static int ic_camera_btn_disable = 0x7f0f00f3;
  public static int ic_camera_btn_normal = 0x7f0f00f4;
  public static int ic_camera_closed = 0x7f0f00f5;
  public static int ic_chat_img = 0x7f0f00f9;
  public static int ic_chat_send_btn = 0x7f0f00fa;
  public static int ic_chat_send_one = 0x7f0f00fb;
  public static int ic_chat_send_two = 0x7f0f00fc;
  public static int ic_controller_audio = 0x7f0f00fe;
  public static int ic_controller_back = 0x7f0f00ff;
  public static int ic_controller_brightness = 0x7f0f0100;
  public static int ic_controller_forward = 0x7f0f0101;
  public static int ic_download = 0x7f0f010d;
  /**
   * ic_indicator_point_nomal and ic_indicator_point_select are a consecutive pair; the first name
   * keeps its spelling as written.
   */
  public static int ic_indicator_point_nomal = 0x7f0f0124;
  public static int ic_indicator_point_select = 0x7f0f0125;
  public static int ic_mic_btn_disable = 0x7f0f0130;
  public static int ic_mic_btn_normal = 0x7f0f0131;
  public static int ic_other_head = 0x7f0f0136;
  public static int ic_pause_state = 0x7f0f0137;
  public static int ic_play_state = 0x7f0f0139;
  public static int ic_request_speak_apply = 0x7f0f015c;
  public static int ic_room_back = 0x7f0f015e;
  public static int ic_room_full_screen = 0x7f0f015f;
  public static int ic_room_share = 0x7f0f0160;
  /**
   * ic_room_swith_courseware keeps its spelling and sits between ic_room_share and ic_room_top_bg
   * in value.
   */
  public static int ic_room_swith_courseware = 0x7f0f0161;
  public static int ic_room_top_bg = 0x7f0f0162;
  public static int ic_room_top_bottom_bg = 0x7f0f0163;
  public static int ic_speaker_close = 0x7f0f0166;
  public static int ic_speaking = 0x7f0f0168;
  public static int ic_teacher_head = 0x7f0f016d;

  private R$mipmap() {}
}
