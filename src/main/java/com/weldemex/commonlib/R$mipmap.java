/*
 * Holds integer IDs of mipmap image resources; code passes an ID to an image lookup rather than
 * reading an image from this class.
 */
package com.weldemex.commonlib;

public final class R$mipmap {
  public static int arrow = 2131689474;

  public static int icon_alpha_app = 2131689844;

  public static int icon_nps_response_fail = 2131689952;

  public static int icon_nps_response_success = 2131689953;

  public static int ktc_toolbar_back_white = 2131690049;

  private R$mipmap() {
  }
}
