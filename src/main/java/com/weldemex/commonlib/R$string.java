/*
 * Holds integer IDs of string resources; Context.getString or Resources.getString turns an ID into
 * the text for the current locale.
 */
package com.weldemex.commonlib;

public final class R$string {
  public static int cancel = 2131887617;

  public static int goon = 2131888515;

  public static int goon_play = 2131888516;

  public static int jump_ad = 2131888738;

  public static int network_error = 2131889289;

  public static int play_with_4g_info = 2131889480;

  public static int prompt = 2131889518;

  public static int share_context_2 = 2131889873;

  private R$string() {
  }
}
