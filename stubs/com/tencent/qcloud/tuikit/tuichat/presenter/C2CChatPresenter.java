/*
 * Stand-in for the Tencent chat UI kit (TUIChat is not served): the one-to-one chat's presenter.
 * It loads the conversation's messages into the list, shows new ones from the other user as they
 * arrive, and sends: a message goes to the IM service only after saveChatInfo has handed it on
 * (the app's presenters store it on their server there first; the kit's own saveChatInfo hands it
 * on at once). isCanSendMessage and chatType are the chat's state the app's presenters read.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.InputViewListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.Collections;
import java.util.List;

public class C2CChatPresenter {

    public static final int MESSAGE_PAGE = 20;

    /** Whether the user may send in this chat; "0" chats that may not ask for an order instead. */
    public boolean isCanSendMessage = true;
    public String chatType = "0";

    protected String chatUserId;
    protected MessageAdapter messageAdapter;
    private InputViewListener inputViewListener;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (chatUserId != null && chatUserId.equals(msg.getUserID())) {
                C2CChatPresenter.this.onRecvNewMessage(ChatMessageParser.parseMessage(msg));
            }
        }
    };

    public void setChatUserId(String userId) {
        this.chatUserId = userId;
    }

    public String getChatUserId() {
        return chatUserId;
    }

    public void setMessageAdapter(MessageAdapter adapter) {
        this.messageAdapter = adapter;
    }

    public MessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    public void setInputViewListener(InputViewListener listener) {
        this.inputViewListener = listener;
    }

    public InputViewListener getInputViewListener() {
        return inputViewListener;
    }

    /** Starts hearing new messages and shows the latest page of the conversation. */
    public void start() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        loadMessage();
    }

    public void destroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
    }

    public void loadMessage() {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatUserId, MESSAGE_PAGE, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        Collections.reverse(messages);
                        if (messageAdapter != null) {
                            messageAdapter.setData(ChatMessageParser.parseMessageList(messages));
                        }
                        new ChatProvider().c2cReadReport(chatUserId);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }

    public void onRecvNewMessage(TUIMessageBean message) {
        if (messageAdapter != null) {
            messageAdapter.addMessage(message);
        }
        new ChatProvider().c2cReadReport(chatUserId);
    }

    /** Sends message once saveChatInfo hands it on; callback hears the sent message. */
    public void sendMessage(final TUIMessageBean message, final IUIKitCallback<TUIMessageBean> callback) {
        saveChatInfo(message, new IUIKitCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), chatUserId,
                        new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onProgress(int progress) {
                            }

                            @Override
                            public void onSuccess(V2TIMMessage sent) {
                                if (messageAdapter != null) {
                                    messageAdapter.addMessage(message);
                                }
                                if (callback != null) {
                                    callback.onSuccess(message);
                                }
                            }

                            @Override
                            public void onError(int code, String desc) {
                                if (callback != null) {
                                    callback.onError("TUIChat", code, desc);
                                }
                            }
                        });
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (callback != null) {
                    callback.onError(module, errCode, errMsg);
                }
            }
        });
    }

    /** Hands message on to be sent; the app's presenters store it on their server first. */
    public void saveChatInfo(TUIMessageBean message, IUIKitCallback<Object> callback) {
        callback.onSuccess(null);
    }
}
