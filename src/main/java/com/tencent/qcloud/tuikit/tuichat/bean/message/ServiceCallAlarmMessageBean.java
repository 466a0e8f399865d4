/*
 * Wraps a service-call alarm message: onProcessMessage parses the custom element's JSON with Gson
 * into serviceNotice7Message, and getText and getTitle read that object. Extra holds the parsed
 * text, or the localized unsupported-message string when parsing gives nothing, and getText falls
 * back to it.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceCallAlarmMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class ServiceCallAlarmMessageBean extends TUIMessageBean {
    /**
     * Holds the parsed ServiceCallAlarmMessage; it stays null until onProcessMessage parses a
     * non-empty, valid payload.
     */
    private ServiceCallAlarmMessage serviceNotice7Message;


    public ServiceCallAlarmMessageBean() {
    }

    public String getText() {
        // Falls back to extra, which holds the unsupported-message string after a failed parse.
        return serviceNotice7Message != null ? serviceNotice7Message.text : getExtra();
    }

    public String getTitle() {
        // Empty string rather than null when unparsed.
        return serviceNotice7Message != null ? serviceNotice7Message.title : "";
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The data bytes are decoded with the platform default charset.
        String customStr = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(customStr)) {
            try {
                Gson gson = new Gson();
                serviceNotice7Message = gson.fromJson(customStr, ServiceCallAlarmMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomEvaluateLinkMessageBean", "exception e = " + e);
            }
        }
        // Extra is written in both branches, so it always reflects the outcome of the latest
        // processing.
        if (serviceNotice7Message != null) {
            setExtra(serviceNotice7Message.text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        // This type shares the service-status quote bean class with the other service message
        // beans here.
        return CustomServiceStatusReplyQuoteBean.class;
    }

}
