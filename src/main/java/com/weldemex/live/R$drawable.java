/*
 * Maps drawable resource names, such as chat client icons, seek bar parts and background shapes,
 * to their integer Android resource identifiers.
 */
package com.weldemex.live;

public final class R$drawable {
  /**
   * The seven ic_chat_client_ entries take consecutive values; ic_chat_client_unkown is spelled
   * that way in the field name itself, and code must refer to it as written.
   */
  public static int ic_chat_client_android = 0x7f080785;
  public static int ic_chat_client_ios = 0x7f080786;
  public static int ic_chat_client_mac = 0x7f080787;
  public static int ic_chat_client_pc = 0x7f080788;
  public static int ic_chat_client_pc_web = 0x7f080789;
  public static int ic_chat_client_phone_h5 = 0x7f08078a;
  public static int ic_chat_client_unkown = 0x7f08078b;
  public static int item_pad_chat_text_gray_bg = 0x7f0809b5;
  public static int live_controller_play_seek_progress = 0x7f080a55;
  public static int live_controller_play_seek_small_thumb = 0x7f080a56;
  public static int live_controller_play_seek_thumb = 0x7f080a57;
  public static int live_controller_play_selector = 0x7f080a58;
  public static int live_tab_radio_btn_bg = 0x7f080a70;
  public static int selector_dialog_radius_6dp = 0x7f080c7f;
  public static int selector_room_danmu = 0x7f080c8a;
  public static int shape_active_user_bg = 0x7f080caa;
  public static int shape_chat_edittext = 0x7f080cba;
  public static int shape_notice_bg = 0x7f080ceb;
  public static int shape_red_exclamation = 0x7f080d3d;

  /**
   * The private constructor keeps the class from being instantiated, so it serves only as a holder
   * of static fields.
   */
  private R$drawable() {}
}
