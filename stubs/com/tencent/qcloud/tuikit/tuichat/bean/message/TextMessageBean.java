/*
 * Stand-in for the Tencent chat UI kit (TUIChat is not served): the kit's own message types, a
 * text message and, shown by their summary, the image and voice messages.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

public class TextMessageBean extends TUIMessageBean {

    private String text;

    public String getText() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                text = message.getTextElem().getText();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                text = "[图片]";
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                text = "[语音]";
                break;
            default:
                text = "[不支持的消息]";
                break;
        }
        setExtra(text);
    }

    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return TextReplyQuoteBean.class;
    }
}
