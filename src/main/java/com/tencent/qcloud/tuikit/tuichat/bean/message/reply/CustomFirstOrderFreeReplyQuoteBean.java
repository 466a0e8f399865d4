package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/**
 * The quote of one of the app's custom notice messages in a reply: the notice's text (its extra).
 */
public class CustomFirstOrderFreeReplyQuoteBean extends TUIReplyQuoteBean {

    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
        super.onProcessReplyQuoteBean(messageBean);
        if (messageBean != null && messageBean.getExtra() != null) {
            defaultAbstract = messageBean.getExtra();
        }
    }
}
