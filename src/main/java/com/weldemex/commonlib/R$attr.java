/*
 * Holds the integer IDs of custom attributes that views read from layout XML. The same numbers
 * appear in the R$styleable arrays, where each attribute is found by its index rather than by
 * these fields. For example, bgColor, 2130968719, is the first entry of the AndRatingBar array.
 */
package com.weldemex.commonlib;

public final class R$attr {
  /**
   * WeldeMex_icon to WeldeMex_text_size take eight consecutive IDs, 2130968577 to 2130968584, in
   * the same order as the ESIconText array.
   */
  public static int WeldeMex_icon = 2130968577;

  public static int WeldeMex_icon_height = 2130968578;

  public static int WeldeMex_icon_position = 2130968579;

  public static int WeldeMex_icon_width = 2130968580;

  public static int WeldeMex_text = 2130968581;

  public static int WeldeMex_text_color = 2130968582;

  public static int WeldeMex_text_icon_padding = 2130968583;

  public static int WeldeMex_text_size = 2130968584;

  public static int bgColor = 2130968719;

  public static int bgDrawable = 2130968720;

  public static int clickable = 2130968923;

  public static int hasShadow = 2130969301;

  public static int isOpened = 2130969376;

  public static int keepOriginColor = 2130969413;

  /**
   * The seven mv IDs, 2130969721 to 2130969727, are consecutive and listed in the same order as
   * the MarqueeView array.
   */
  public static int mvAnimDuration = 2130969721;

  public static int mvDirection = 2130969722;

  public static int mvGravity = 2130969723;

  public static int mvInterval = 2130969724;

  public static int mvSingleLine = 2130969725;

  public static int mvTextColor = 2130969726;

  public static int mvTextSize = 2130969727;

  public static int offColor = 2130969744;

  public static int offColorDark = 2130969745;

  public static int primaryColor = 2130969831;

  public static int primaryColorDark = 2130969832;

  public static int ratioAspect = 2130969883;

  public static int right2Left = 2130969899;

  public static int scaleFactor = 2130969958;

  public static int shadowColor = 2130970015;

  /**
   * starColor, starDrawable, starSpacing and subStarColor are entries of the AndRatingBar array.
   * starCount, starEmpty, starFill, starHalf, starImageSize, starPadding and starStep are entries
   * of the RatingBar array.
   */
  public static int starColor = 2130970212;

  public static int starCount = 2130970213;

  public static int starDrawable = 2130970214;

  public static int starEmpty = 2130970215;

  public static int starFill = 2130970216;

  public static int starHalf = 2130970217;

  public static int starImageSize = 2130970218;

  public static int starPadding = 2130970219;

  public static int starSpacing = 2130970220;

  public static int starStep = 2130970221;

  public static int stepSize = 2130970244;

  public static int subStarColor = 2130970264;

  private R$attr() {
  }
}
