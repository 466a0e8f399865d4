/*
 * Maps each array resource name to its integer id through a public static field. Callers pass an
 * id to a resource lookup to get the string or integer array it names. The class holds no state
 * beyond these values.
 */
package com.weldemex.kuozhi;

public final class R$array {
    public static int branch_integer_array =
                0x7f030008;
    public static int branch_string_array =
                0x7f030009;
    public static int lunar_first_of_month =
                0x7f030012;
    public static int lunar_str =
                0x7f030013;
    public static int month_string_array =
                0x7f030014;
    public static int solar_festival =
                0x7f030015;
    public static int solar_term =
                0x7f030016;
    public static int special_festivals =
                0x7f030017;
    public static int tradition_festival =
                0x7f030019;
    public static int trunk_integer_array =
                0x7f03001a;
    public static int trunk_string_array =
                0x7f03001b;
    public static int week_string_array =
                0x7f03001c;
    public static int year_view_week_string_array =
                0x7f03001d;

    /**
     * The private constructor keeps the class from being instantiated, so its fields are reached
     * only statically.
     */
    private R$array() {}
}
