/*
 * Holds integer identifiers for color resources used by the homework screens, so code can refer to
 * each color by field name instead of by number. The fields are public static but not final, so
 * they are read at run time rather than inlined, and they cannot serve as switch case labels.
 */
package com.weldemex.kuozhi.homework;

public final class R$color {
    public static int gray = 2131100371;
    public static int homework_fill_edt_hit = 2131100378;
    public static int homework_fill_edt_text = 2131100379;
    public static int homework_stem = 2131100380;
    public static int image_bg_gray = 2131100391;
    public static int logout_dialog_bg = 2131100434;
    public static int red = 2131100971;
    public static int sel_homework_checkbox_content_text_color = 2131100990;
    public static int sel_homework_checkbox_text_color = 2131100991;
    public static int status_bar_gray = 2131101005;
    public static int theme_red = 2131101044;
    public static int yellow = 2131101091;
    private R$color() {
    }
}
