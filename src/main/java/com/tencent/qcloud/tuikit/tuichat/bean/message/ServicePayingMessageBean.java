/*
 * Turns a custom IM message whose payload is a JSON paying notice into a chat bean with a title
 * and body text. onProcessMessage decodes and parses the payload, keeps the parsed object in a
 * field and copies its text into the inherited extra. getText, getTitle and the display string
 * then read from that field, falling back to the extra or an empty title when parsing gave
 * nothing.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServicePayingNoticeMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class ServicePayingMessageBean extends TUIMessageBean {

    /**
     * Null until onProcessMessage parses a non-empty payload; each getter branches on it.
     */
    private ServicePayingNoticeMessage servicePayingNoticeMessage;

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomServiceStatusReplyQuoteBean.class;
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    public String getText() {
        if (servicePayingNoticeMessage != null) {
            return servicePayingNoticeMessage.text;
        }
        // Once onProcessMessage has run, this branch returns the localized unsupported-message
        // string it stored.
        return getExtra();
    }
    public String getTitle() {
        if (servicePayingNoticeMessage != null) {
            return servicePayingNoticeMessage.title;
        }
        return "";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The payload bytes are decoded with the platform default charset before being handed to
        // Gson.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if(!TextUtils.isEmpty(data))
        {
            try {
                servicePayingNoticeMessage = new Gson().fromJson(data, ServicePayingNoticeMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomEvaluateLinkMessageBean", "exception e = " + e);
            }
        }
        // A failed or skipped parse leaves the field null, so the extra gets the
        // unsupported-message text instead of the payload's text.
        if(servicePayingNoticeMessage != null)
        {
            setExtra(servicePayingNoticeMessage.text);
        }
        else
        {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
