/*
 * Maps color resource names used by the live-room screens to the integer identifiers Android
 * resolves to actual colors at run time.
 */
package com.weldemex.live;

public final class R$color {
  /**
   * Every field is public static and not final, so any code can overwrite a value, and later reads
   * then see the new number.
   */
  public static int base_10p_black = 0x7f06002e;
  public static int base_bg_stroke = 0x7f060033;
  public static int base_black = 0x7f060035;
  public static int base_main_color_layer_20 = 0x7f060042;
  public static int base_main_text_color = 0x7f060043;
  public static int base_theme_live_product = 0x7f060059;
  public static int base_transparent = 0x7f060074;
  public static int base_warning_color = 0x7f060075;
  public static int base_white = 0x7f060078;
  public static int color_mine_name = 0x7f0601cb;
  public static int color_other_name = 0x7f0601cc;
  public static int live_danmaku_color = 0x7f0602f0;
  public static int live_half_transparent = 0x7f0602f4;
  public static int live_half_transparent_mask = 0x7f0602f5;
  public static int live_ppt_background = 0x7f0602fe;

  private R$color() {}
}
