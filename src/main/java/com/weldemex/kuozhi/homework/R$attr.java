/*
 * Holds integer identifiers for the two custom attributes that TagFlowLayout reads.
 */
package com.weldemex.kuozhi.homework;

public final class R$attr {
    public static int max_select = 2130969601;
    public static int tag_gravity = 2130970326;
    private R$attr() {
    }
}
