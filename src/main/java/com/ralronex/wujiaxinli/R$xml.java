/*
 * Holds a single integer ID, shortcut, on a final class whose private constructor blocks
 * instantiation.
 */
package com.ralronex.wujiaxinli;

public final class R$xml {
  public static int shortcut = 2132082696;
  
  private R$xml() {}
}
