/*
 * Holds the attribute array that TagFlowLayout reads, and the index of each attribute within that
 * array.
 */
package com.weldemex.kuozhi.homework;

public final class R$styleable {
    public static int[] TagFlowLayout = {2130969601, 2130970326};
    /**
     * Left at its default of 0, so it indexes the first array entry, 2130969601, which matches
     * R$attr.max_select; tag_gravity's index 1 gives 2130970326, which matches R$attr.tag_gravity.
     */
    public static int TagFlowLayout_max_select;
    public static int TagFlowLayout_tag_gravity = 1;
    private R$styleable() {
    }
}
