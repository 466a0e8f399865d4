/*
 * Represents a guess-you-like message: onProcessMessage parses the custom element's JSON directly
 * with Gson into serviceGuessYouLikeMessage. getText, getTitle and getTagList read that object,
 * and the public setters let callers replace the object or its tag list after processing. Extra
 * holds the parsed text, or the unsupported-message string when parsing fails.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceGuessYouLikeMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.List;

/**
 * 猜你喜欢
 */
public class ServiceGuessYouLikeMessageBean extends TUIMessageBean {
    private ServiceGuessYouLikeMessage serviceGuessYouLikeMessage;

    public ServiceGuessYouLikeMessageBean() {
    }

    public String getText() {
        return serviceGuessYouLikeMessage != null ? serviceGuessYouLikeMessage.text : getExtra();
    }

    public String getTitle() {
        return serviceGuessYouLikeMessage != null ? serviceGuessYouLikeMessage.title : "";
    }

    public List<String> getTagList() {
        // Returns the list held by the parsed object itself, so changes to it show up in later
        // calls; returns null when nothing was parsed.
        return serviceGuessYouLikeMessage != null ? serviceGuessYouLikeMessage.tagList : null;
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String customStr = new String(v2TIMMessage.getCustomElem().getData());
        // An empty payload skips parsing, so the branch below picks the fallback string when no
        // object was parsed.
        if (!TextUtils.isEmpty(customStr)) {
            try {
                Gson gson = new Gson();
                serviceGuessYouLikeMessage = gson.fromJson(customStr, ServiceGuessYouLikeMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("ServiceGuessYouLikeMessage", "exception e = " + e);
            }
        }
        // Extra is set only here, during processing.
        if (serviceGuessYouLikeMessage != null) {
            setExtra(serviceGuessYouLikeMessage.text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    public ServiceGuessYouLikeMessage getServiceGuessYouLikeMessage() {
        // Exposes the parsed object itself rather than a copy.
        return serviceGuessYouLikeMessage;
    }

    public void setServiceGuessYouLikeMessage(ServiceGuessYouLikeMessage serviceGuessYouLikeMessage) {
        // Replacing the object changes what getText, getTitle and getTagList return, but extra
        // keeps the value written during processing.
        this.serviceGuessYouLikeMessage = serviceGuessYouLikeMessage;
    }

    public void setTagList(List<String> list){
        // Does nothing when no message has been parsed or set, so tags cannot be stored before the
        // object exists.
        if(serviceGuessYouLikeMessage!=null){
            serviceGuessYouLikeMessage.tagList = list;
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        // Shares the service-status quote bean class with the other service message beans.
        return CustomServiceStatusReplyQuoteBean.class;
    }

}
