/*
 * Stand-in for the Tencent chat UI kit (TUIChat is not served): the message list's text settings;
 * 0 means the theme's value.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

public class MessageProperties {
    private int chatContextFontSize;
    private int leftChatContentFontColor;
    private int rightChatContentFontColor;

    public int getChatContextFontSize() {
        return chatContextFontSize;
    }

    public void setChatContextFontSize(int size) {
        this.chatContextFontSize = size;
    }

    public int getLeftChatContentFontColor() {
        return leftChatContentFontColor;
    }

    public void setLeftChatContentFontColor(int color) {
        this.leftChatContentFontColor = color;
    }

    public int getRightChatContentFontColor() {
        return rightChatContentFontColor;
    }

    public void setRightChatContentFontColor(int color) {
        this.rightChatContentFontColor = color;
    }
}
