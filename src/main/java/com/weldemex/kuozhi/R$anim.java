/*
 * Holds integer ids for animation resources, one public static field per animation name. Code
 * passes these ids to the platform's animation and transition calls. The class has no behaviour of
 * its own and is never instantiated.
 */
package com.weldemex.kuozhi;

public final class R$anim {
    public static int anim_bottom_enter =
                0x7f01000f;
    public static int anim_bottom_exit =
                0x7f010010;
    public static int fragment_enter =
                0x7f010035;
    public static int fragment_exit =
                0x7f010036;
    public static int in_from_left =
                0x7f01003a;
    public static int in_from_right =
                0x7f01003b;
    public static int marquee_anim_bottom_in =
                0x7f010048;
    public static int marquee_anim_top_out =
                0x7f010049;
    public static int out_from_left =
                0x7f01004d;
    public static int out_from_right =
                0x7f01004e;
    public static int push_bottom_in =
                0x7f010051;
    public static int push_bottom_out =
                0x7f010052;
    public static int slide_from_right =
                0x7f010061;

    /**
     * The private constructor keeps this holder of static ids from being instantiated.
     */
    private R$anim() {}
}
