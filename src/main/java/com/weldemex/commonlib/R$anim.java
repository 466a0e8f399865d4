/*
 * Holds the integer IDs of two animation resources, which are consecutive.
 */
package com.weldemex.commonlib;

public final class R$anim {
  public static int marquee_anim_bottom_in = 2130772040;

  public static int marquee_anim_top_out = 2130772041;

  private R$anim() {
  }
}
