/*
 * Holds two style identifiers as non-final public static int fields.
 */
package com.ralronex.ktfamilybc;

public final class R$style {
  public static int ClassTabAppearance = 2131951970;

  public static int bottomInAnim = 2131952894;

  private R$style() {
  }
}
