/*
 * Maps layout resource names for the room activities, chat and emoji dialogs and fragments, list
 * items and player controller bars to the integer identifiers Android uses to inflate them.
 */
package com.weldemex.live;

public final class R$layout {
  /**
   * activity_bjy_room and activity_bjy_room_one2one are separate layouts holding consecutive
   * values.
   */
  public static int activity_bjy_room = 0x7f0d0027;
  public static int activity_bjy_room_one2one = 0x7f0d0028;
  public static int bjy_dialog_big_picture = 0x7f0d0168;
  public static int bjy_dialog_chat_save_pic = 0x7f0d0169;
  public static int bjy_dialog_message_send = 0x7f0d016b;
  public static int bjy_fragment_chat_message = 0x7f0d0173;
  public static int bjy_fragment_emoji = 0x7f0d0174;
  public static int bjy_item_chat = 0x7f0d01a3;
  public static int bjy_item_emoji = 0x7f0d01a7;
  public static int bjy_layout_chat_input_bar = 0x7f0d01b4;
  public static int bjy_menu_chat_message = 0x7f0d01ce;
  public static int item_short_learn_point = 0x7f0d0419;
  public static int layout_controller_speed = 0x7f0d04b2;
  public static int layout_gesture_notice = 0x7f0d0526;
  public static int layout_video_loading = 0x7f0d0764;
  /**
   * The sykt_ and sylive_ names sit at consecutive values at the end of the class, in the same
   * alphabetical order as the rest.
   */
  public static int sykt_layout_controller_bottom_bar = 0x7f0d089d;
  public static int sykt_layout_controller_top_bar = 0x7f0d089e;
  public static int sykt_layout_room_top = 0x7f0d089f;
  public static int sylive_fragment_speaker_list = 0x7f0d08a0;
  public static int sylive_layout_speaker_view = 0x7f0d08a1;

  private R$layout() {}
}
