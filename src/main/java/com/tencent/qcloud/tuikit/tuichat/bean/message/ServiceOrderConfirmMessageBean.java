/*
 * Parses an order-confirmation custom message in two stages. First the payload JSON gives a title
 * and a text, then the text, which is itself JSON, is parsed into an info wrapper. The display
 * string and getText return the raw text, while getInfoWrapperBean exposes the structured form.
 * Every getter relies on onProcessMessage having run.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceOrderConfirmMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class ServiceOrderConfirmMessageBean extends TUIMessageBean {

    /**
     * The outer message from the payload. Null until parsing succeeds.
     */
    private ServiceOrderConfirmMessage serviceTeacherIntroduceMessage;

    /**
     * Parsed from the outer text field. It stays null if that text is empty or not valid wrapper
     * JSON.
     */
    private ServiceOrderConfirmMessage.InfoWrapperBean infoWrapperBean;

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
        // The inner parse runs only after the outer one returns a non-null object with non-empty
        // text.
        if (!TextUtils.isEmpty(data)) {
            try {
                serviceTeacherIntroduceMessage = gson.fromJson(data, ServiceOrderConfirmMessage.class);
                if (serviceTeacherIntroduceMessage != null && !TextUtils.isEmpty(serviceTeacherIntroduceMessage.text)) {
                    // For example, payload {"title":"T","text":"{...}"} yields title "T" and a
                    // wrapper built from the inner "{...}" string. If that inner parse throws, the
                    // outer message is already set, so the extra still becomes the raw text.
                    infoWrapperBean = new Gson().fromJson(serviceTeacherIntroduceMessage.text, new TypeToken<ServiceOrderConfirmMessage.InfoWrapperBean>() {
                    }.getType());
                }
            } catch (Exception e) {
                TUIChatLog.e("ServiceOrderConfirmMessage", "exception e = " + e);
            }
        }
        // Depends only on the outer parse, so a broken inner JSON does not trigger the
        // unsupported-message fallback.
        if (serviceTeacherIntroduceMessage != null) {
            setExtra(serviceTeacherIntroduceMessage.text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    /**
     * Returns the inner JSON as an unparsed string, not readable text.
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
     * May be null even when getText is non-null, if the inner parse failed.
     */
    public ServiceOrderConfirmMessage.InfoWrapperBean getInfoWrapperBean() {
        return infoWrapperBean;
    }

}
