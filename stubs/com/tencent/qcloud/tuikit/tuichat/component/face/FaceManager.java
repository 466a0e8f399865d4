/*
 * Stand-in for the Tencent chat UI kit (TUIChat is not served): the emoji table. The stand-in has
 * no emoji images, so text is shown as it is and no emoji is reported.
 */
package com.tencent.qcloud.tuikit.tuichat.component.face;

import android.widget.TextView;

public class FaceManager {
    /** Shows text in textView; returns whether it held emoji it drew as images. */
    public static boolean handlerEmojiText(TextView textView, String text, boolean typing) {
        textView.setText(text);
        return false;
    }
}
