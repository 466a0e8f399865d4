/*
 * Builds a fill-in service-selection bean from a custom IM message in two steps. org.json reads
 * the outer object, and its "text" string is parsed with Gson into serviceFillinMessage, which
 * backs getText, getTitle and getOrderId. Extra receives the parsed text, or the
 * unsupported-message string when parsing fails.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceFillinMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import org.json.JSONObject;

public class ServiceFillinServiceSelectionMessageBean extends TUIMessageBean {
    private ServiceFillinMessage serviceFillinMessage;


    public ServiceFillinServiceSelectionMessageBean() {
    }

    public String getText() {
        // Falls back to extra, which holds the unsupported-message string after a failed parse.
        return serviceFillinMessage != null ? serviceFillinMessage.text : getExtra();
    }

    public String getTitle() {
        return serviceFillinMessage != null ? serviceFillinMessage.title : "";
    }

    @Override
    public String getOrderId() {
        // Empty string rather than null when unparsed, unlike ServiceCommentMessageBean's order
        // id.
        return serviceFillinMessage != null ? serviceFillinMessage.orderId : "";
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String customStr = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(customStr)) {
            try {
                JSONObject jsonObject = new JSONObject(customStr);
                // A missing "text" key makes getString throw, so control goes to the catch instead
                // of reaching Gson.
                if (jsonObject.getString("text") != null) {
                    Gson gson = new Gson();
                    // The envelope's "text" value must itself be a JSON object string; a plain
                    // sentence there makes Gson throw and triggers the fallback.
                    serviceFillinMessage = gson.fromJson(jsonObject.getString("text"), ServiceFillinMessage.class);
                }
            } catch (Exception e) {
                TUIChatLog.e("ServiceFillinMessage", "exception e = " + e);
            }
        }
        // A failure in either parse leaves the field null, so extra becomes the
        // unsupported-message string.
        if (serviceFillinMessage != null) {
            setExtra(serviceFillinMessage.text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomServiceStatusReplyQuoteBean.class;
    }

}
