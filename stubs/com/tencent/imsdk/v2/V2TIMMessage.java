/*
 * Stand-in (Tencent IM SDK, see V2TIMManager): one one-to-one message: its kind (text, custom,
 * image, sound), sender and receiver, time and delivery status. Made by the message manager's
 * create* calls and kept by the in-process IM server (IMServer).
 */
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    int elemType;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMImageElem imageElem;
    V2TIMSoundElem soundElem;

    String msgID;
    long seq;
    String sender;
    String receiver;
    long timestamp;
    int status = V2TIM_MSG_STATUS_SENDING;

    V2TIMMessage(int elemType) {
        this.elemType = elemType;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    public String getMsgID() {
        return msgID;
    }

    public long getSeq() {
        return seq;
    }

    /** Seconds since the epoch at which the server took the message (0 before it is sent). */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    /** The other party of the conversation, seen from the logged-in user. */
    public String getUserID() {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (sender != null && sender.equals(self)) {
            return receiver;
        }
        return sender;
    }

    public boolean isSelf() {
        String self = V2TIMManager.getInstance().getLoginUser();
        return sender != null && sender.equals(self);
    }

    /** A received message is read once its conversation was marked read; one's own always is. */
    public boolean isRead() {
        return isSelf() || IMServer.get().isRead(V2TIMManager.getInstance().getLoginUser(), this);
    }

    public int getStatus() {
        return status;
    }

    public String getNickName() {
        V2TIMUserFullInfo info = IMServer.get().profile(sender);
        return info != null ? info.getNickName() : null;
    }

    public String getFaceUrl() {
        V2TIMUserFullInfo info = IMServer.get().profile(sender);
        return info != null ? info.getFaceUrl() : null;
    }
}
