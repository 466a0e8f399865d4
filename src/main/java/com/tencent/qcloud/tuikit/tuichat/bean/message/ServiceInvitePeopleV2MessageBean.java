/*
 * Decodes a custom message's JSON into a V2 invite notice, exposes its title and text, and uses
 * the text as the display string. The getters depend on state that onProcessMessage sets, so they
 * return "" or the fallback extra until it has run.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceInvitePeopleV2NoticeMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class ServiceInvitePeopleV2MessageBean extends TUIMessageBean {
    /**
     * The field is named like the older invite bean but holds the V2 notice type. It is null until
     * parsing succeeds and keeps its old value when parsing throws.
     */
    private ServiceInvitePeopleV2NoticeMessage serviceInvitePeopleNoticeMessage;

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        // Quoted replies to this message are built with the shared service-status quote bean.
        return CustomServiceStatusReplyQuoteBean.class;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        Gson gson = new Gson();
        // An empty payload skips Gson entirely, so the notice stays null and the fallback string
        // is used.
        if (!TextUtils.isEmpty(data)) {
            try {
                serviceInvitePeopleNoticeMessage = gson.fromJson(data, ServiceInvitePeopleV2NoticeMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomEvaluateLinkMessageBean", "exception e = " + e);
            }
        }
        // A parsed notice with a missing text field stores null as the extra rather than the
        // fallback.
        if (serviceInvitePeopleNoticeMessage != null) {
            setExtra(serviceInvitePeopleNoticeMessage.text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    public String getText() {
        if (serviceInvitePeopleNoticeMessage != null) {
            return serviceInvitePeopleNoticeMessage.text;
        } else {
            return getExtra();
        }
    }


    /**
     * Never null before parsing; afterwards it mirrors the JSON title, which may itself be null.
     */
    public String getTitle() {
        if (serviceInvitePeopleNoticeMessage != null) {
            return serviceInvitePeopleNoticeMessage.title;
        } else {
            return "";
        }
    }
}
