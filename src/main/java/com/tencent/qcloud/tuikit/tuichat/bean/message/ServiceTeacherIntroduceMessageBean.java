/*
 * Parses a custom IM message carrying a teacher introduction in two stages: the payload is JSON
 * whose text field is itself a JSON object, decoded into an InfoWrapperBean for display.
 * onProcessMessage fills both fields, then sets the inherited extra from the outer text or, if the
 * outer parse failed, from the unsupported-message string. getText and getTitle read the outer
 * object, getInfoWrapperBean returns the inner one, and quoting uses the service status reply
 * quote bean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceTeacherIntroduceMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class ServiceTeacherIntroduceMessageBean extends TUIMessageBean {

    private ServiceTeacherIntroduceMessage serviceTeacherIntroduceMessage;
    /**
     * Null when the outer text is empty or is not a valid JSON object, even if the outer message
     * itself parsed.
     */
    private ServiceTeacherIntroduceMessage.InfoWrapperBean infoWrapperBean;

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomServiceStatusReplyQuoteBean.class;
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    public String getText() {
        if (serviceTeacherIntroduceMessage != null) {
            return serviceTeacherIntroduceMessage.text;
        }
        return getExtra();
    }

    public ServiceTeacherIntroduceMessage.InfoWrapperBean getInfoWrapperBean() {
        // Can return null, because onProcessMessage leaves this unset whenever the inner parse is
        // skipped or fails.
        return infoWrapperBean;
    }

    public String getTitle() {
        if (serviceTeacherIntroduceMessage != null) {
            return serviceTeacherIntroduceMessage.title;
        }
        return "";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if(!TextUtils.isEmpty(data))
        {
            try {
                serviceTeacherIntroduceMessage = new Gson().fromJson(data, ServiceTeacherIntroduceMessage.class);
                // The outer object is assigned before this inner parse, so if the inner parse
                // throws, the catch keeps the outer message and only the info bean stays null; for
                // example, text hello still sets the extra to hello.
                if(serviceTeacherIntroduceMessage != null && !TextUtils.isEmpty(serviceTeacherIntroduceMessage.text))
                {
                    infoWrapperBean = new Gson().fromJson(serviceTeacherIntroduceMessage.text, new TypeToken<ServiceTeacherIntroduceMessage.InfoWrapperBean>() {}.getType());

                }
            } catch (Exception e) {
                TUIChatLog.e("ServiceTeacherIntroduceMessage", "exception e = " + e);
            }
        }

        // Depends only on the outer parse, so an inner failure still shows the raw nested JSON
        // text rather than the unsupported-message string.
        if(serviceTeacherIntroduceMessage != null)
        {
            setExtra(serviceTeacherIntroduceMessage.text);
        }
        else
        {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

}
