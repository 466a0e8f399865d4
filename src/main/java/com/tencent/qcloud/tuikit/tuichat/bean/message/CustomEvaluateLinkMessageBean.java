/*
 * Turns an incoming custom IM message into an evaluation-link bean. onProcessMessage decodes the
 * custom element's bytes as JSON with Gson into customEvaluateLinkMessage, and the getters read
 * from that parsed object. When parsing yields no object, the extra field gets the localized
 * unsupported-message string, which getText then returns as its fallback.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomEvaluateLinkMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomEvaluateLinkMessageBean extends TUIMessageBean {
    private CustomEvaluateLinkMessage customEvaluateLinkMessage;

    public String getText() {
        // Falls back to getExtra only when no object was parsed; a parsed message whose text is
        // null returns null here.
        return customEvaluateLinkMessage != null ? customEvaluateLinkMessage.text : getExtra();
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded with the platform default charset before being handed to Gson.
        String customStr = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(customStr)) {
            try {
                Gson gson = new Gson();
                customEvaluateLinkMessage = gson.fromJson(customStr, CustomEvaluateLinkMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomEvaluateLinkMessageBean", "exception e = " + e);
            }
        }
        // Extra is written on every call, either the parsed text or the unsupported-message
        // string, so the display text reflects the latest processing.
        if (customEvaluateLinkMessage != null) {
            setExtra(customEvaluateLinkMessage.text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public String getOrderId() {
        // Returns an empty string rather than null when nothing was parsed.
        return customEvaluateLinkMessage != null ? customEvaluateLinkMessage.orderId : "";

    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        // Supplies the quote bean class this message type uses when it is quoted in a reply.
        return CustomLinkReplyQuoteBean.class;
    }

}
