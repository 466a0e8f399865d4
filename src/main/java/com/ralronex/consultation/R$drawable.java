/*
 * Holds one integer drawable id for the consultation module, assigned when the class initializes.
 */
package com.ralronex.consultation;

public final class R$drawable {
  public static int cs_drawable_today_item_bg;

  private R$drawable() {
  }

  static {
    cs_drawable_today_item_bg = 2131232134;
  }
}
