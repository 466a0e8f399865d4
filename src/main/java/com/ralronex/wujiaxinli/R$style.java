/*
 * Holds twelve integer IDs, one per named style, as public static fields on a final class with a
 * private constructor. Values rise with the names in character order, where capitalised names come
 * before lowercase ones, so logoutDialogStyle at 2131952905 follows SlideToWindowAnimTheme at
 * 2131952171.
 */
package com.ralronex.wujiaxinli;

public final class R$style {
  public static int AppThemeNoActionBar = 2131951634;
  
  public static int AppTransparentTheme = 2131951635;
  
  public static int BusyDialogStyle = 2131951962;
  
  public static int CommonDialogStyle = 2131951972;
  
  public static int HomeDataFilterDialogTheme = 2131952017;
  
  public static int LoadDialogTheme = 2131952026;
  
  public static int PopDialogTheme3 = 2131952073;
  
  public static int SlideToWindowAnimTheme = 2131952171;
  
  public static int logoutDialogStyle = 2131952905;
  
  public static int mineServiceIconStyle = 2131952906;
  
  public static int mineServiceLinerContainerStyle = 2131952907;
  
  public static int mineServiceTextStyle = 2131952908;
  
  private R$style() {}
}
