/*
 * Stand-in for the Tencent chat UI kit (TUIChat is not served): a message as the chat list shows
 * it. It wraps the IM message; a subclass reads its own payload in onProcessMessage and gives the
 * text a conversation summary or a quote shows (extra). The notice, order and teacher ids are what
 * a message's card hands on when it is tapped.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public abstract class TUIMessageBean {

    private V2TIMMessage v2TIMMessage;
    private String extra;
    private String noticeId;
    private String orderId;
    private String teacherId;

    /** Wraps message and reads its payload. */
    public void setCommonAttribute(V2TIMMessage message) {
        this.v2TIMMessage = message;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public abstract String onGetDisplayString();

    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getId() {
        return v2TIMMessage != null ? v2TIMMessage.getMsgID() : null;
    }

    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    public String getSender() {
        return v2TIMMessage != null ? v2TIMMessage.getSender() : null;
    }

    public String getUserId() {
        return v2TIMMessage != null ? v2TIMMessage.getUserID() : null;
    }

    /** Seconds since the epoch. */
    public long getMessageTime() {
        return v2TIMMessage != null ? v2TIMMessage.getTimestamp() : 0;
    }

    public int getStatus() {
        return v2TIMMessage != null ? v2TIMMessage.getStatus() : 0;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }
}
