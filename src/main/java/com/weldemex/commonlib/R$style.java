/*
 * Holds integer IDs of style resources, which can be passed wherever a style or theme ID is
 * expected, such as a Dialog constructor.
 */
package com.weldemex.commonlib;

public final class R$style {
  public static int AnimBottom = 2131951623;

  public static int BottomDialog = 2131951958;

  public static int LivePlayer = 2131952023;

  public static int LoadDialogTheme = 2131952026;

  public static int OptionPickerDialog = 2131952053;

  public static int PopDialogTheme3 = 2131952073;

  private R$style() {
  }
}
