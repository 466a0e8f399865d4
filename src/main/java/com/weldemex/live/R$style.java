/*
 * Maps five style and theme names, covering dialog animations, a dialog style and the player
 * theme, to integer Android resource identifiers.
 */
package com.weldemex.live;

public final class R$style {
  public static int BJYBaseSendMsgDialogAnim = 0x7f130025;
  public static int BJYBaseUIDialogFragmentStyle = 0x7f13002e;
  public static int BJYLiveBaseSendMsgDialogAnim = 0x7f130042;
  public static int BJYViewBigPicAnim = 0x7f13004c;
  public static int LivePlayerBJY = 0x7f130198;

  private R$style() {}
}
