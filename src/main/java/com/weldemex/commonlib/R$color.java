/*
 * Holds integer IDs of color resources; a lookup such as Resources.getColor turns an ID into the
 * color it names.
 */
package com.weldemex.commonlib;

public final class R$color {
  public static int color_0DD280 = 2131099981;

  public static int color_1EE28A = 2131099989;

  public static int color_DEE0DE = 2131100037;

  public static int es_font_2 = 2131100296;

  public static int es_font_white = 2131100299;

  public static int es_green = 2131100300;

  public static int white = 2131101089;

  private R$color() {
  }
}
