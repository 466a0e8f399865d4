/*
 * Maps a custom message's JSON onto a type-7 service notice whose text doubles as the display
 * string and whose title is available separately. onProcessMessage must be called first, since it
 * is the only place the notice field is set.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceNotice7Message;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class ServiceNotice7MessageBean extends TUIMessageBean {
    /**
     * Null until a non-empty payload parses. If Gson throws, the field is left as it was.
     */
    private ServiceNotice7Message serviceNotice7Message;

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
        // The byte array becomes a String through the platform default charset.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(data)) {
            try {
                serviceNotice7Message = gson.fromJson(data, ServiceNotice7Message.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomEvaluateLinkMessageBean", "exception e = " + e);
            }
        }
        // A parsed notice always wins, even when its text is null, in which case null is stored as
        // the extra.
        if (serviceNotice7Message != null) {
            setExtra(serviceNotice7Message.text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    /**
     * Before a successful parse this returns getExtra(), set by onProcessMessage to the
     * unsupported-message string.
     */
    public String getText() {
        if (serviceNotice7Message != null) {
            return serviceNotice7Message.text;
        } else {
            return getExtra();
        }
    }


    /**
     * Returns "" only when no notice exists. A parsed notice without a title yields null.
     */
    public String getTitle() {
        if (serviceNotice7Message != null) {
            return serviceNotice7Message.title;
        } else {
            return "";
        }
    }
}
