/*
 * Builds a visit-notice bean from a custom IM message by parsing its data as JSON with Gson into
 * customVisitNoticeMessage. The parsed text becomes both the display string and extra. When
 * nothing is parsed, the unsupported-message string is stored in extra and served by getText.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomVisitNoticeMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomVisitNoticeReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomVisitNoticeMessageBean extends TUIMessageBean {
    private CustomVisitNoticeMessage customVisitNoticeMessage;

    public String getText() {
        // Returns extra only when parsing produced no object.
        return customVisitNoticeMessage != null ? customVisitNoticeMessage.text : getExtra();
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String customStr = new String(v2TIMMessage.getCustomElem().getData());
        // An empty payload skips Gson and leaves customVisitNoticeMessage unchanged, so the branch
        // below chooses the fallback string when no object was parsed.
        if (!TextUtils.isEmpty(customStr)) {
            try {
                Gson gson = new Gson();
                // Malformed JSON makes Gson throw; the exception is logged and the field keeps its
                // previous value.
                customVisitNoticeMessage = gson.fromJson(customStr, CustomVisitNoticeMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomVisitNoticeMessage", "exception e = " + e);
            }
        }
        if (customVisitNoticeMessage != null) {
            setExtra(customVisitNoticeMessage.text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        // Supplies the quote bean class this message type uses when it is quoted in a reply.
        return CustomVisitNoticeReplyQuoteBean.class;
    }

}
