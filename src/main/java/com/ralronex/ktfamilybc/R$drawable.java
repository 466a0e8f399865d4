/*
 * Holds drawable identifiers for this module as public static int fields, one per name, with no
 * value repeated. The fields are not final, so they cannot serve as switch case labels.
 */
package com.ralronex.ktfamilybc;

public final class R$drawable {
  public static int fbc_circle_visible_permission_radio_button = 2131232403;

  public static int fbc_drawable_mine_circle_tab_indicator = 2131232404;

  public static int fbc_drawable_tab_indicator = 2131232405;

  public static int fbc_selector_home_meditation_state_done = 2131232406;

  public static int fbc_selector_home_meditation_state_overdue = 2131232407;

  public static int fbc_selector_home_meditation_state_today = 2131232408;

  public static int fbc_shape_banner_indecator_bg = 2131232409;

  public static int fbc_shape_home_banner_dot_checked = 2131232410;

  public static int fbc_shape_home_banner_dot_normal = 2131232411;

  /**
   * The private constructor blocks instances; the class only carries static fields.
   */
  private R$drawable() {
  }
}
