/*
 * Stand-in (Tencent IM SDK, see V2TIMManager): makes, sends and reads one-to-one messages through
 * the in-process IM server (IMServer). Sending needs a logged-in session; the receiver's
 * listeners hear of a message when the receiver is the logged-in user. A message another user
 * sends to the logged-in user comes in through insertC2CMessageToLocalStorage with that user as
 * sender.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMMessageManager {

    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        m.textElem = new V2TIMTextElem(text);
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        m.customElem = new V2TIMCustomElem(data, description, extension);
        return m;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        m.imageElem = new V2TIMImageElem(imagePath);
        return m;
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND);
        m.soundElem = new V2TIMSoundElem(soundPath, duration);
        return m;
    }

    /** Sends a message from the logged-in user to receiver; returns the message id. */
    public String sendMessage(V2TIMMessage message, String receiver, V2TIMSendCallback<V2TIMMessage> callback) {
        // Unlike the SDK's sendMessage, which also takes a group id, a priority, an online-only
        // flag and offline push info, this one takes only a receiver and a callback, and delivery
        // goes straight to the in-process server with no network step.
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            V2TIMManager.answer(() -> callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"));
            return null;
        }
        if (receiver == null || receiver.isEmpty()) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            V2TIMManager.answer(() -> callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "receiver empty"));
            return null;
        }
        IMServer.get().deliver(message, self, receiver);
        answered(message, callback);
        return message.getMsgID();
    }

    /** Stores a message that sender sent in the logged-in user's conversation with userID. */
    public void insertC2CMessageToLocalStorage(V2TIMMessage message, String userID, String sender,
                                               V2TIMValueCallback<V2TIMMessage> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            V2TIMManager.answer(() -> callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        String receiver = sender.equals(self) ? userID : self;
        // The SDK's insertC2CMessageToLocalStorage only saves the message on this device and sends
        // nothing to the server; here deliver hands it to the in-process server just as a sent
        // message is handed, and answered then notifies the callback and listeners.
        IMServer.get().deliver(message, sender, receiver);
        answered(message, callback);
    }

    /** Later, on the main thread: the sender's callback, then the listeners. */
    private void answered(V2TIMMessage message, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager.answer(() -> {
            if (callback != null) {
                callback.onSuccess(message);
            }
            dispatched(message);
        });
    }

    private void dispatched(V2TIMMessage message) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self != null && self.equals(message.receiver) && !self.equals(message.sender)) {
            for (V2TIMAdvancedMsgListener l : new ArrayList<>(listeners)) {
                l.onRecvNewMessage(message);
            }
        }
        if (self != null && (self.equals(message.receiver) || self.equals(message.sender))) {
            V2TIMManager.getConversationManager().changed(message.getUserID());
        }
    }

    /**
     * The logged-in user's messages with userID, newest first: count of them, older than lastMsg
     * when it is given.
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            V2TIMManager.answer(() -> callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        List<V2TIMMessage> all = IMServer.get().history(self, userID);
        Collections.reverse(all);
        List<V2TIMMessage> out = new ArrayList<>();
        for (V2TIMMessage m : all) {
            if (lastMsg != null && m.seq >= lastMsg.seq) {
                continue;
            }
            if (out.size() >= count) {
                break;
            }
            out.add(m);
        }
        V2TIMManager.answer(() -> callback.onSuccess(out));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            if (callback != null) {
                V2TIMManager.answer(() -> callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"));
            }
            return;
        }
        IMServer.get().markRead(self, userID);
        V2TIMManager.answer(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
            V2TIMManager.getConversationManager().changed(userID);
        });
    }
}
