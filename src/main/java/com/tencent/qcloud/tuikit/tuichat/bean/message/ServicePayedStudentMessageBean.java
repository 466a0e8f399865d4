/*
 * Converts a custom message's JSON into the student-side payment notice and offers its title and
 * text. The text is also what onGetDisplayString returns. The getters read only the field that
 * onProcessMessage fills, so they fall back to the stored extra string or "" until that method has
 * parsed a payload.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServicePayedStudentNoticeMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class ServicePayedStudentMessageBean extends TUIMessageBean {
    /**
     * Remains null for an empty payload or one Gson cannot parse. A failed parse keeps the prior
     * value.
     */
    private ServicePayedStudentNoticeMessage servicePayedStudentNoticeMessage;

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
        // Bytes are decoded with the platform default charset before parsing.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        Gson gson = new Gson();
        // Skipping Gson for an empty string leads straight to the unsupported-message fallback.
        if (!TextUtils.isEmpty(data)) {
            try {
                servicePayedStudentNoticeMessage = gson.fromJson(data, ServicePayedStudentNoticeMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomEvaluateLinkMessageBean", "exception e = " + e);
            }
        }
        // Fields absent from valid JSON come through as null. For example, {"title":"T"} stores a
        // null extra rather than the fallback.
        if (servicePayedStudentNoticeMessage != null) {
            setExtra(servicePayedStudentNoticeMessage.text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    /**
     * Without a parsed notice, this returns getExtra(), which onProcessMessage set to the
     * unsupported-message string.
     */
    public String getText() {
        if (servicePayedStudentNoticeMessage != null) {
            return servicePayedStudentNoticeMessage.text;
        } else {
            return getExtra();
        }
    }


    /**
     * Returns "" only when no notice exists. Otherwise it returns the parsed title, possibly null.
     */
    public String getTitle() {
        if (servicePayedStudentNoticeMessage != null) {
            return servicePayedStudentNoticeMessage.title;
        } else {
            return "";
        }
    }
}
