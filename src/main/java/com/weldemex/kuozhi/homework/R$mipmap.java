/*
 * Holds integer identifiers for the image resources in the mipmap set, including answer-image add
 * and delete icons and video play images.
 */
package com.weldemex.kuozhi.homework;

public final class R$mipmap {
    public static int app1 = 2131689473;
    public static int bg_video_parse = 2131689517;
    public static int ic_answer_delete_img = 2131689707;
    public static int ic_answer_image_add = 2131689708;
    public static int icon_play_stop = 2131689960;
    public static int img_video_play_question = 2131690023;
    private R$mipmap() {
    }
}
