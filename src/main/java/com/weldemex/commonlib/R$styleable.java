/*
 * Pairs attribute ID arrays with index constants so that a custom view can read its XML
 * attributes. Code passes an array such as AndRatingBar to Context.obtainStyledAttributes, then
 * reads the returned TypedArray with the matching constant; for example,
 * getColor(AndRatingBar_starColor, fallback) reads index 5. Each array lists IDs from R$attr in
 * ascending order, and each index constant gives the position of its attribute in that array.
 */
package com.weldemex.commonlib;

public final class R$styleable {
  /**
   * AndRatingBar_bgColor is 0 because AndRatingBar[0] is 2130968719, the bgColor ID; indexes run
   * from 0 to 8 across this array's nine entries.
   */
  public static int AndRatingBar_bgColor = 0;

  public static int AndRatingBar_bgDrawable = 1;

  public static int AndRatingBar_keepOriginColor = 2;

  public static int AndRatingBar_right2Left = 3;

  public static int AndRatingBar_scaleFactor = 4;

  public static int AndRatingBar_starColor = 5;

  public static int AndRatingBar_starDrawable = 6;

  public static int AndRatingBar_starSpacing = 7;

  public static int AndRatingBar_subStarColor = 8;

  /**
   * The nine IDs all match R$attr fields, in this order: bgColor, bgDrawable, keepOriginColor,
   * right2Left, scaleFactor, starColor, starDrawable, starSpacing, subStarColor.
   */
  public static int[] AndRatingBar = new int[] {
    2130968719,
    2130968720,
    2130969413,
    2130969899,
    2130969958,
    2130970212,
    2130970214,
    2130970220,
    2130970264
  };

  public static int ESIconText_WeldeMex_icon = 0;

  public static int ESIconText_WeldeMex_icon_height = 1;

  public static int ESIconText_WeldeMex_icon_position = 2;

  public static int ESIconText_WeldeMex_icon_width = 3;

  public static int ESIconText_WeldeMex_text = 4;

  public static int ESIconText_WeldeMex_text_color = 5;

  public static int ESIconText_WeldeMex_text_icon_padding = 6;

  public static int ESIconText_WeldeMex_text_size = 7;

  /**
   * Eight entries with indexes 0 to 7; ESIconText_WeldeMex_text_size, at 7, is the last valid
   * index.
   */
  public static int[] ESIconText = new int[] {
    2130968577,
    2130968578,
    2130968579,
    2130968580,
    2130968581,
    2130968582,
    2130968583,
    2130968584
  };

  /**
   * The MarqueeView indexes 0 to 6 match the seven consecutive IDs 2130969721 to 2130969727, so
   * index i holds ID 2130969721 + i.
   */
  public static int MarqueeView_mvAnimDuration = 0;

  public static int MarqueeView_mvDirection = 1;

  public static int MarqueeView_mvGravity = 2;

  public static int MarqueeView_mvInterval = 3;

  public static int MarqueeView_mvSingleLine = 4;

  public static int MarqueeView_mvTextColor = 5;

  public static int MarqueeView_mvTextSize = 6;

  public static int[] MarqueeView = new int[] {
    2130969721,
    2130969722,
    2130969723,
    2130969724,
    2130969725,
    2130969726,
    2130969727
  };

  /**
   * RatingBar_clickable is 0 because 2130968923, the clickable ID, is the smallest in the
   * RatingBar array; stepSize, at 2130970244, is the largest and gets index 8.
   */
  public static int RatingBar_clickable = 0;

  public static int RatingBar_starCount = 1;

  public static int RatingBar_starEmpty = 2;

  public static int RatingBar_starFill = 3;

  public static int RatingBar_starHalf = 4;

  public static int RatingBar_starImageSize = 5;

  public static int RatingBar_starPadding = 6;

  public static int RatingBar_starStep = 7;

  public static int RatingBar_stepSize = 8;

  public static int[] RatingBar = new int[] {
    2130968923,
    2130970213,
    2130970215,
    2130970216,
    2130970217,
    2130970218,
    2130970219,
    2130970221,
    2130970244
  };

  /**
   * The SwitchButton indexes 0 to 7 cover eight IDs; isOpened, at index 1, reads 2130969376 from
   * the array.
   */
  public static int SwitchButton_hasShadow = 0;

  public static int SwitchButton_isOpened = 1;

  public static int SwitchButton_offColor = 2;

  public static int SwitchButton_offColorDark = 3;

  public static int SwitchButton_primaryColor = 4;

  public static int SwitchButton_primaryColorDark = 5;

  public static int SwitchButton_ratioAspect = 6;

  public static int SwitchButton_shadowColor = 7;

  public static int[] SwitchButton = new int[] {
    2130969301,
    2130969376,
    2130969744,
    2130969745,
    2130969831,
    2130969832,
    2130969883,
    2130970015
  };

  /**
   * The private constructor allows no instances; all members are static.
   */
  private R$styleable() {
  }
}
