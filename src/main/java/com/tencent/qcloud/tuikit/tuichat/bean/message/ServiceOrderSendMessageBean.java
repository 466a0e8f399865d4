/*
 * Reads an order-send custom message whose payload JSON carries a title, a notice id and a text.
 * The text is itself JSON and is parsed a second time into an info wrapper. The notice id
 * overrides the base class value, and the raw text serves as the display string. All getters
 * depend on the state that onProcessMessage leaves.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceOrderSendMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class ServiceOrderSendMessageBean extends TUIMessageBean {


    /**
     * Outer payload object. It stays null when the payload is empty or Gson throws.
     */
    private ServiceOrderSendMessage serviceTeacherIntroduceMessage;

    /**
     * Built from the outer text. It is null if the text is empty or fails to parse as a wrapper.
     */
    private ServiceOrderSendMessage.InfoWrapperBean infoWrapperBean;

    @Override
    public String getNoticeId() {
        // After a successful parse, this returns the payload's noticeId even if it is null. The
        // base value is used only when nothing parsed.
        if (serviceTeacherIntroduceMessage != null) {
            return serviceTeacherIntroduceMessage.noticeId;
        } else {
            return super.getNoticeId();
        }
    }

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
        String data = new String(v2TIMMessage.getCustomElem().getData());
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(data)) {
            try {
                serviceTeacherIntroduceMessage = gson.fromJson(data, ServiceOrderSendMessage.class);
                // The second parse needs a non-null outer object with non-empty text. Otherwise
                // the wrapper stays null.
                if (serviceTeacherIntroduceMessage != null && !TextUtils.isEmpty(serviceTeacherIntroduceMessage.text)) {
                    // For example, text "{...}" becomes the wrapper. A malformed inner string is
                    // caught below, yet the outer message and its noticeId remain usable.
                    infoWrapperBean = new Gson().fromJson(serviceTeacherIntroduceMessage.text, new TypeToken<ServiceOrderSendMessage.InfoWrapperBean>() {
                    }.getType());
                }
            } catch (Exception e) {
                TUIChatLog.e("ServiceOrderSendMessage", "exception e = " + e);
            }
        }
        // Only the outer object decides the fallback, so a failed inner parse still stores the raw
        // text as the extra.
        if (serviceTeacherIntroduceMessage != null) {
            setExtra(serviceTeacherIntroduceMessage.text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    /**
     * Yields the inner JSON string as is. getInfoWrapperBean gives its parsed form.
     */
    public String getText() {
        if (serviceTeacherIntroduceMessage != null) {
            return serviceTeacherIntroduceMessage.text;
        } else {
            return getExtra();
        }
    }


    public String getTitle() {
        if (serviceTeacherIntroduceMessage != null) {
            return serviceTeacherIntroduceMessage.title;
        } else {
            return "";
        }
    }


    /**
     * Can be null while getText and getNoticeId return values.
     */
    public ServiceOrderSendMessage.InfoWrapperBean getInfoWrapperBean() {
        return infoWrapperBean;
    }
}
