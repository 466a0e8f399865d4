/*
 * Maps four dialog animation names to the integer resource identifiers Android uses to load them.
 */
package com.weldemex.live;

public final class R$anim {
  public static int live_dialog_scale_in = 0x7f010044;
  public static int live_dialog_scale_out = 0x7f010045;
  public static int live_dialog_send_msg_enter = 0x7f010046;
  public static int live_dialog_send_msg_exit = 0x7f010047;

  private R$anim() {}
}
