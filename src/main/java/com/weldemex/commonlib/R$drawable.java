/*
 * Holds integer IDs of drawable resources, which code passes to lookups such as
 * ImageView.setImageResource or Resources.getDrawable; a field holds only the ID, never the image.
 */
package com.weldemex.commonlib;

public final class R$drawable {
  public static int html_image_fail = 2131232604;

  public static int html_image_loading = 2131232605;

  public static int icon_mine_def_avatar = 2131232925;

  public static int icon_number_close = 2131232937;

  public static int icon_page_empty = 2131232939;

  public static int icon_page_error = 2131232940;

  public static int icon_star_gray = 2131232966;

  /**
   * The oval_28_ and oval_34_ IDs run consecutively from 2131233614 to 2131233620: seven IDs, in
   * name order.
   */
  public static int oval_28_solid_gray = 2131233614;

  public static int oval_28_solid_green = 2131233615;

  public static int oval_28_solid_orange = 2131233616;

  public static int oval_28_solid_yellow = 2131233617;

  public static int oval_34_line_green = 2131233618;

  public static int oval_34_solid_green = 2131233619;

  public static int oval_34_solid_orange = 2131233620;

  public static int progress_bar_green_webview = 2131233682;

  public static int rect_4_solid_orange = 2131233808;

  public static int waiting = 2131234497;

  private R$drawable() {
  }
}
