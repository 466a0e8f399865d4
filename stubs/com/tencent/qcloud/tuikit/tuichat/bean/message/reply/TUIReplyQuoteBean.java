/*
 * Stand-in for the Tencent chat UI kit (TUIChat is not served): what a reply shows of the message
 * it quotes (by default the quoted message's summary).
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public abstract class TUIReplyQuoteBean {

    protected TUIMessageBean messageBean;
    protected String defaultAbstract;

    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
        this.messageBean = messageBean;
        this.defaultAbstract = messageBean != null ? messageBean.onGetDisplayString() : null;
    }

    public TUIMessageBean getMessageBean() {
        return messageBean;
    }

    public String getDefaultAbstract() {
        return defaultAbstract;
    }
}
