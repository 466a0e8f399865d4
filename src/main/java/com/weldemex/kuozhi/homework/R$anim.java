/*
 * Holds integer resource identifiers for two fragment slide animations.
 */
package com.weldemex.kuozhi.homework;

public final class R$anim {
    public static int fragment_left_to_right = 2130772024;
    public static int fragment_right_to_left = 2130772025;
    private R$anim() {
    }
}
