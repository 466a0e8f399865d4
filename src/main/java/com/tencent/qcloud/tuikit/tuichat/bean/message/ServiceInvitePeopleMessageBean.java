/*
 * Reads the JSON payload of an IM custom message into a notice with a title and a text, and
 * supplies that text as the chat's display string. onProcessMessage has to run before the getters,
 * because they read only the notice it fills or the extra string it sets.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceInvitePeopleNoticeMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class ServiceInvitePeopleMessageBean extends TUIMessageBean {
    /**
     * Stays null until a non-empty payload parses. If parsing throws, it keeps whatever value it
     * had before.
     */
    private ServiceInvitePeopleNoticeMessage serviceInvitePeopleNoticeMessage;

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
        // The payload bytes are decoded with the platform default charset before Gson reads them.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(data)) {
            try {
                serviceInvitePeopleNoticeMessage = gson.fromJson(data, ServiceInvitePeopleNoticeMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomEvaluateLinkMessageBean", "exception e = " + e);
            }
        }
        // Only a null notice gets the unsupported-message string. If the JSON parsed but had no
        // text field, null is stored as the extra.
        if (serviceInvitePeopleNoticeMessage != null) {
            setExtra(serviceInvitePeopleNoticeMessage.text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    /**
     * Returns the parsed text, or else getExtra(), which onProcessMessage fills with the
     * unsupported-message string when nothing parsed.
     */
    public String getText() {
        if (serviceInvitePeopleNoticeMessage != null) {
            return serviceInvitePeopleNoticeMessage.text;
        } else {
            return getExtra();
        }
    }


    /**
     * Gives "" when nothing parsed, but can still return null if the JSON lacked a title.
     */
    public String getTitle() {
        if (serviceInvitePeopleNoticeMessage != null) {
            return serviceInvitePeopleNoticeMessage.title;
        } else {
            return "";
        }
    }
}
