/*
 * Holds the integer identifier of the single string resource in this set.
 */
package com.weldemex.kuozhi.homework;

public final class R$string {
    public static int unanswered = 2131890196;
    private R$string() {
    }
}
