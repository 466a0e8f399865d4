/*
 * Maps text resource names for live-room dialogs, chat actions, image loading, room state notices
 * and teacher control messages to the integer identifiers Android uses to fetch the text.
 */
package com.weldemex.live;

public final class R$string {
  public static int base_live_cancel = 0x7f12026c;
  public static int base_live_close = 0x7f12026f;
  public static int bjy_base_chat_copy = 0x7f120321;
  public static int bjy_base_chat_delete = 0x7f120322;
  public static int bjy_base_chat_revoke = 0x7f120325;
  public static int chat_input_text_beyond_tips = 0x7f120626;
  public static int live_active_user_tips = 0x7f120aca;
  public static int live_assistant = 0x7f120ad5;
  public static int live_audio_forbidden = 0x7f120ad7;
  public static int live_chat_enter_tip = 0x7f120ae4;
  /**
   * The live_dialog_ entries from live_dialog_av_permission to live_dialog_stop_speaking take
   * eight consecutive values.
   */
  public static int live_dialog_av_permission = 0x7f120af5;
  public static int live_dialog_cancel = 0x7f120af6;
  public static int live_dialog_confirm = 0x7f120af7;
  public static int live_dialog_request_speak = 0x7f120af8;
  public static int live_dialog_request_speak_timeout = 0x7f120af9;
  public static int live_dialog_retry = 0x7f120afa;
  public static int live_dialog_speak_invite = 0x7f120afb;
  public static int live_dialog_stop_speaking = 0x7f120afc;
  /**
   * live_ended and live_ended2 are distinct strings with adjacent values, as are live_not_start
   * and live_not_start2, so picking one over the other changes the text shown.
   */
  public static int live_ended = 0x7f120b02;
  public static int live_ended2 = 0x7f120b03;
  public static int live_entering_timeout = 0x7f120b04;
  public static int live_forbid_send_message = 0x7f120b0c;
  /**
   * The four live_image_ strings are consecutive: loading, loading_fail, save and uploading.
   */
  public static int live_image_loading = 0x7f120b21;
  public static int live_image_loading_fail = 0x7f120b22;
  public static int live_image_save = 0x7f120b23;
  public static int live_image_uploading = 0x7f120b24;
  public static int live_login_conflict = 0x7f120b2d;
  public static int live_new_msg_reminder = 0x7f120b4f;
  public static int live_not_start = 0x7f120b58;
  public static int live_not_start2 = 0x7f120b59;
  public static int live_presenter = 0x7f120b6a;
  public static int live_room_close = 0x7f120b7b;
  public static int live_tab_chat = 0x7f120b8f;
  public static int live_tab_speaker_list = 0x7f120b90;
  public static int live_teacher = 0x7f120b92;
  /**
   * The live_teacher_ notices hold close messages for speaking, camera and microphone and open
   * messages for camera and microphone, each its own identifier.
   */
  public static int live_teacher_close_speak = 0x7f120b93;
  public static int live_teacher_close_your_camera = 0x7f120b94;
  public static int live_teacher_close_your_mic = 0x7f120b95;
  public static int live_teacher_open_your_camera = 0x7f120b97;
  public static int live_teacher_open_your_mic = 0x7f120b98;
  public static int live_video_forbidden = 0x7f120b9d;
  public static int short_learn_point_playing = 0x7f120ed6;

  /**
   * Private constructor, since the class only groups static fields.
   */
  private R$string() {}
}
