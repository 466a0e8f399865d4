/*
 * Stand-in for the live-class provider's string helpers (com.baijiahulian.common.utils, not
 * served): the members the kit calls.
 */
package com.baijiahulian.common.utils;

public class StringUtils {
    private StringUtils() {
    }

    public static String toString(int value) {
        return String.valueOf(value);
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
