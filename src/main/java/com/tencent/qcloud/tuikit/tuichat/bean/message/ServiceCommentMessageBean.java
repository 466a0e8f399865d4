/*
 * Builds a service-comment bean from a custom IM message whose JSON is an envelope. org.json reads
 * the outer object, and its "text" string is parsed again with Gson into serviceCommentMessage.
 * The getters expose the comment's evaluation state, headings, result and order id. Extra holds
 * the parsed text, or the unsupported-message string when either parse fails.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceCommentMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import org.json.JSONObject;

public class ServiceCommentMessageBean extends TUIMessageBean {
    private ServiceCommentMessage serviceCommentMessage;


    public ServiceCommentMessageBean() {
    }

    public String getText() {
        return serviceCommentMessage != null ? serviceCommentMessage.text : getExtra();
    }

    public String getIsEvaluate() {
        // This getter and the heading, result and order-id getters return null when unparsed,
        // while getTitle returns an empty string.
        return serviceCommentMessage != null ? serviceCommentMessage.isEvaluate : null;
    }

    public String getTitle() {
        return serviceCommentMessage != null ? serviceCommentMessage.title : "";
    }

    public String getMainHead() {
        return serviceCommentMessage != null ? serviceCommentMessage.mainHead : null;
    }

    public String getSubHead() {
        return serviceCommentMessage != null ? serviceCommentMessage.subHead : null;
    }

    public String getResult() {
        return serviceCommentMessage != null ? serviceCommentMessage.result : null;
    }

    @Override
    public String getOrderId() {
        // Overrides the base order id with the comment's own, or null when nothing was parsed.
        return serviceCommentMessage != null ? serviceCommentMessage.orderId : null;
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
                // getString throws JSONException when the key is missing, so a payload without
                // "text" goes to the catch and then to the fallback below.
                if (jsonObject.getString("text") != null) {
                    Gson gson = new Gson();
                    // The inner value is itself JSON. For a payload like {"text":"<comment
                    // JSON>"}, only the string under "text" is mapped onto ServiceCommentMessage,
                    // and the other outer keys are ignored.
                    serviceCommentMessage = gson.fromJson(jsonObject.getString("text"), ServiceCommentMessage.class);
                }
            } catch (Exception e) {
                TUIChatLog.e("ServiceCommentMessageBean", "exception e = " + e);
            }
        }
        // A failure in either parse leaves serviceCommentMessage null, which selects the
        // unsupported-message string.
        if (serviceCommentMessage != null) {
            setExtra(serviceCommentMessage.text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        // Shares the service-status quote bean class with the other service message beans.
        return CustomServiceStatusReplyQuoteBean.class;
    }

}
