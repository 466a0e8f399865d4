/*
 * Holds integer identifiers for the drawable resources used by the homework screens, such as icons
 * and background selectors. Like the other resource holders here, it has public static non-final
 * int fields and a private constructor, so it only serves as a namespace for these values.
 */
package com.weldemex.kuozhi.homework;

public final class R$drawable {
    public static int icon_homework_card = 2131232895;
    public static int icon_homework_close = 2131232896;
    public static int icon_homework_down = 2131232897;
    public static int icon_homework_reviewing = 2131232898;
    public static int icon_homework_submit = 2131232899;
    public static int icon_homework_up = 2131232900;
    public static int sel_homework_analysis = 2131233880;
    public static int sel_homework_card_gridview_bg = 2131233881;
    public static int sel_homework_checkbox_bg = 2131233882;
    public static int sel_homework_radiobutton_bg = 2131233883;
    public static int shape_flow_tag_layout = 2131234008;
    private R$drawable() {
    }
}
