/* Stand-in for the Tencent chat UI kit (TUIChat is not served): the quote of a text message. */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

public class TextReplyQuoteBean extends TUIReplyQuoteBean {
    public String getText() {
        return defaultAbstract;
    }
}
