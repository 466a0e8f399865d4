/*
 * Reads a plain text message from a custom element whose data is a JSON object with a "text" key.
 * The value is stored in text and copied into extra.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import org.json.JSONObject;

public class CustomTextMessageBean extends TUIMessageBean {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }


    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        byte[] data = v2TIMMessage.getCustomElem().getData();
        // A null payload becomes an empty string and skips parsing entirely.
        String customStr = data != null ? new String(data) : "";
        if (data != null && !TextUtils.isEmpty(customStr)) {
            try {
                JSONObject jsonObject = new JSONObject(customStr);
                // getString throws when "text" is missing; the catch below logs it and text keeps
                // its previous value.
                text = jsonObject.getString("text");
            } catch (Exception e) {
                TUIChatLog.e("CustomTextMessageBean", "exception e = " + e);
            }
        }
        // There is no unsupported-message fallback here, so extra receives text even when it is
        // null.
        setExtra(text);
    }


    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return TextReplyQuoteBean.class;
    }

}
