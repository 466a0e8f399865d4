/*
 * Parses a first-order free coupon message in two stages. The outer JSON is read into
 * customFirstOrderFreeCouponMessage, then that object's text field is parsed again as JSON into
 * FirstOrderCouponMessageBean, whose text, title and text1 replace the outer values. getText,
 * getTitle and getText1 read the merged object afterwards, and extra holds the final text or the
 * unsupported-message string.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomFirstOrderFreeCouponMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomFirstOrderFreeReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomFirstOrderFreeCouponMessageBean extends TUIMessageBean {
    private CustomFirstOrderFreeCouponMessage customFirstOrderFreeCouponMessage;
    /**
     * Holds the inner payload parsed from the outer text; it is only read inside onProcessMessage.
     */
    private CustomFirstOrderFreeCouponMessage.FirstOrderCouponMessageBean firstOrderCouponMessageBean;

    public String getText() {
        return customFirstOrderFreeCouponMessage != null ? customFirstOrderFreeCouponMessage.text : getExtra();
    }

    public String getText1() {
        // Empty string when unparsed, unlike getText, which falls back to extra.
        return customFirstOrderFreeCouponMessage != null ? customFirstOrderFreeCouponMessage.text1 : "";
    }

    public String getTitle() {
        return customFirstOrderFreeCouponMessage != null ? customFirstOrderFreeCouponMessage.title : "";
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
                Gson gson = new Gson();
                customFirstOrderFreeCouponMessage = gson.fromJson(customStr, CustomFirstOrderFreeCouponMessage.class);
                // The second parse runs only when the outer text is non-empty. Example: an outer
                // text of {"text":"A","title":"B","text1":"C"} leaves text "A", title "B" and
                // text1 "C".
                if (customFirstOrderFreeCouponMessage != null && !TextUtils.isEmpty(customFirstOrderFreeCouponMessage.text)) {
                    firstOrderCouponMessageBean = gson.fromJson(customFirstOrderFreeCouponMessage.text, CustomFirstOrderFreeCouponMessage.FirstOrderCouponMessageBean.class);
                    if (firstOrderCouponMessageBean != null) {
                        // All three fields are overwritten, so a field the inner JSON lacks takes
                        // the inner bean's value rather than keeping the outer one.
                        customFirstOrderFreeCouponMessage.text = firstOrderCouponMessageBean.text;
                        customFirstOrderFreeCouponMessage.title = firstOrderCouponMessageBean.title;
                        customFirstOrderFreeCouponMessage.text1 = firstOrderCouponMessageBean.text1;
                    }
                }
            } catch (Exception e) {
                // If the outer text is not valid JSON, the exception lands here after the outer
                // object was already assigned, so the raw outer text, title and text1 stay in use.
                TUIChatLog.e("CustomEvaluateLinkMessageBean", "exception e = " + e);
            }
        }
        if (customFirstOrderFreeCouponMessage != null) {
            setExtra(customFirstOrderFreeCouponMessage.text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomFirstOrderFreeReplyQuoteBean.class;
    }

}
