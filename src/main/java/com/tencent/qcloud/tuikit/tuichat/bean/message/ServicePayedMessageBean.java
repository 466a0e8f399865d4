/*
 * Decodes a payment notice from a custom message's JSON and exposes its title and text, using the
 * text as the display string. onProcessMessage sets the notice field that the getters read. An
 * empty or unparseable payload leaves the field null, so the unsupported-message string is shown
 * instead.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServicePayedNoticeMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class ServicePayedMessageBean extends TUIMessageBean {
    /**
     * Null until a non-empty payload parses. A thrown parse leaves its previous value in place.
     */
    private ServicePayedNoticeMessage servicePayedNoticeMessage;

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomServiceStatusReplyQuoteBean.class;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Converted to a String with the platform default charset.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(data)) {
            try {
                servicePayedNoticeMessage = gson.fromJson(data, ServicePayedNoticeMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomEvaluateLinkMessageBean", "exception e = " + e);
            }
        }
        // A parsed notice with no text field stores null as the extra. Only a null notice triggers
        // the fallback.
        if (servicePayedNoticeMessage != null) {
            setExtra(servicePayedNoticeMessage.text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    /**
     * Falls back to getExtra(), the unsupported-message string that onProcessMessage set when
     * parsing failed.
     */
    public String getText() {
        if (servicePayedNoticeMessage != null) {
            return servicePayedNoticeMessage.text;
        } else {
            return getExtra();
        }
    }


    /**
     * "" before any parse. Afterwards it is the JSON title, which can be null.
     */
    public String getTitle() {
        if (servicePayedNoticeMessage != null) {
            return servicePayedNoticeMessage.title;
        } else {
            return "";
        }
    }
}
