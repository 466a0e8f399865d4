/*
 * Parses a custom IM message carrying teacher recommendations in two stages: the payload is JSON
 * whose text field is itself a JSON array, decoded into a list of inner beans. onProcessMessage
 * fills both fields and sets the inherited extra from the outer text or from the
 * unsupported-message string when the outer parse failed. getText and getTitle read the outer
 * object, getTeacherRecommendInnerBeans returns the list, and quoting uses the service status
 * reply quote bean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceTeacherRecommendMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.List;

public class ServiceTeacherRecommendMessageBean extends TUIMessageBean {

    private ServiceTeacherRecommendMessage serviceTeacherRecommendMessage;
    /**
     * Null when the outer text is empty or is not a valid JSON array of recommendations.
     */
    private List<ServiceTeacherRecommendMessage.TeacherRecommendInnerBean> teacherRecommendInnerBeans;

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomServiceStatusReplyQuoteBean.class;
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    public String getText() {
        if (serviceTeacherRecommendMessage != null) {
            return serviceTeacherRecommendMessage.text;
        }
        return getExtra();
    }
    public List<ServiceTeacherRecommendMessage.TeacherRecommendInnerBean> getTeacherRecommendInnerBeans()
    {
        // Returns the field itself, possibly null, so callers must check before iterating.
        return teacherRecommendInnerBeans;
    }
    public String getTitle() {
        if (serviceTeacherRecommendMessage != null) {
            return serviceTeacherRecommendMessage.title;
        }
        return "";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if(!TextUtils.isEmpty(data))
        {
            try {
                serviceTeacherRecommendMessage = new Gson().fromJson(data, ServiceTeacherRecommendMessage.class);

                // The outer object is already assigned, so if the text is a JSON object instead of
                // an array, the inner parse throws, the list stays null, and the extra is still
                // set to that text.
                if(serviceTeacherRecommendMessage != null && !TextUtils.isEmpty(serviceTeacherRecommendMessage.text))
                {
                    // The TypeToken keeps the element type of the generic list; passing List.class
                    // would make Gson fill the list with generic maps instead of inner beans.
                    teacherRecommendInnerBeans = new Gson().fromJson(serviceTeacherRecommendMessage.text,
                            new TypeToken<List<ServiceTeacherRecommendMessage.TeacherRecommendInnerBean>>() {
                            }.getType());
                }
            } catch (Exception e) {
                TUIChatLog.e("CustomEvaluateLinkMessageBean", "exception e = " + e);
            }
        }
        // The outer parse alone decides this branch, so a bad nested array never triggers the
        // unsupported-message fallback.
        if(serviceTeacherRecommendMessage != null)
        {
            setExtra(serviceTeacherRecommendMessage.text);
        }
        else
        {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

}
