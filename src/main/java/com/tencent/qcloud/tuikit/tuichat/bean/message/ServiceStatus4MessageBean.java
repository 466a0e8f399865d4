/*
 * Turns a custom IM message whose payload is a JSON service status notice into a chat bean with a
 * title and body text. onProcessMessage must run before the getters mean anything: it parses the
 * payload into a field and copies its text into the inherited extra. getText and the display
 * string prefer the parsed text, then the extra, while getTitle returns an empty string when
 * nothing was parsed.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceStatus4Message;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class ServiceStatus4MessageBean extends TUIMessageBean {

    /**
     * Set only by a successful parse in onProcessMessage; null otherwise.
     */
    private ServiceStatus4Message serviceStatus4Message;

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomServiceStatusReplyQuoteBean.class;
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    public String getText() {
        if (serviceStatus4Message != null) {
            return serviceStatus4Message.text;
        }
        // Reached when parsing failed, returning the localized unsupported-message text stored as
        // the extra.
        return getExtra();
    }
    public String getTitle() {
        if (serviceStatus4Message != null) {
            return serviceStatus4Message.title;
        }
        return "";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if(!TextUtils.isEmpty(data))
        {
            try {
                serviceStatus4Message = new Gson().fromJson(data, ServiceStatus4Message.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomEvaluateLinkMessageBean", "exception e = " + e);
            }
        }
        // Choosing the fallback here keeps the extra non-empty for an unparsable payload, so the
        // display string still shows something.
        if(serviceStatus4Message != null)
        {
            setExtra(serviceStatus4Message.text);
        }
        else
        {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
