/*
 * Integer codes 0 to 4 naming kinds of chat guide items.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.guide.interfac;

public interface ChatItemType {
    int COMMONLY_USED_LANGUAGE = 0;
    int PACKAGE_SERVICE = 1;
    int GUIDE_EMOJI_MSG = 2;
    int TEACHER_INTRODUCE = 3;
    int ORDER_DIRECT = 4;
}
