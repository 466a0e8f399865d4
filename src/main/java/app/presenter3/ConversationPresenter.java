/*
 * Builds the message home list for a MessageHomeView from Tencent IM conversations.
 * `loadConversations` reads the first 100 conversations and, when that page is full, appends
 * unread ones not already present. `loadMessageTypes` converts each conversation into a
 * MessageTypeResponse, sends three fixed conversation ids to the view's counters or the list head,
 * and enriches the rest with chat info fetched from the server by IM id before showing them.
 * `loadPopInfo` fetches popup info on its own. Every callback that touches the view first checks
 * that view is not null.
 */
package app.presenter3;

import android.os.Looper;
import android.text.TextUtils;

import app.AppConfig;
import app.home.message.MessageHomeView;
import app.http.ApiException;
import app.util.DensityUtil;
import app.util5.FormatUtils;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;
import com.ralronex.wujiaxinli.module.listener.bean.ChatInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Locale;

import popup.PopupApi;

import call.CallManager;

import message.MessageRepository;

import base.BasePresenter2;
import base.BasePresenter;

import io.reactivex.disposables.Disposable;

import subscriber2.CommonSubscriber;

import date.DateFormatter;

public class ConversationPresenter extends BasePresenter<MessageHomeView> implements BasePresenter2 {

    public ConversationPresenter(MessageHomeView messageHomeView) {
        super(messageHomeView);
    }

    /**
     * Creates a new ChatProvider for each call and passes `item` straight to `c2cReadReport`.
     */
    public void markC2cRead(String item) {
        // report c2c messages as read
        new ChatProvider().c2cReadReport(item);
    }

    public void loadConversations(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        // if user hasn't logged in to IM, return empty conversation list
        if (!CallManager.isImLoggedIn()) {
            // A logged-out IM user gets success with an empty list, not an error, so
            // `loadMessageTypes` shows an empty list.
            callback.onSuccess(new ArrayList<V2TIMConversation>());
            return;
        }
        // load all conversations
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                // The request starts at sequence 0 and asks for at most 100 conversations, so this
                // list holds only the first page.
                List<V2TIMConversation> v2TIMConversations = v2TIMConversationResult.getConversationList();

                // load unread conversations as well when the first page is full
                if (v2TIMConversations.isEmpty() || v2TIMConversations.size() < 100) {
                    // Fewer than 100 results means the first page already held every conversation,
                    // so it is returned as is. At exactly 100 there may be more, and the filtered
                    // query below runs.
                    callback.onSuccess(v2TIMConversations);
                } else {
                    // Like the first query, the unread-only query starts at 0 and returns at most
                    // 100 conversations.
                    V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
                    filter.setHasUnreadCount(true);
                    // On a full page, conversations with unread messages are appended so unread
                    // chats beyond the first 100 are not lost; ones already on the first page are
                    // skipped.
                    V2TIMManager.getConversationManager().getConversationListByFilter(filter, 0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
                        @Override
                        public void onSuccess(V2TIMConversationResult result) {
                            // add fetched unread conversations not yet in the total list
                            Set<String> existingIds = new HashSet<>();
                            // Example: the first page holds A and B, and the unread result holds B
                            // and C. B is already in the set, so only C is appended, giving A, B,
                            // C. Because `HashSet.add` returns false for ids already present,
                            // repeats within the unread result are dropped too.
                            for (V2TIMConversation conversation : v2TIMConversations) {
                                existingIds.add(conversation.getConversationID());
                            }
                            for (V2TIMConversation conversation : result.getConversationList()) {
                                if (existingIds.add(conversation.getConversationID())) {
                                    v2TIMConversations.add(conversation);
                                }
                            }
                            callback.onSuccess(v2TIMConversations);
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            // A failed unread query still reports success with the first page, so
                            // the user sees those 100 conversations instead of an error.
                            callback.onSuccess(v2TIMConversations);
                        }
                    });
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Only a failure of the first query reaches the caller's `onError`.
                callback.onError(errorCode, errorMessage);
            }
        });
    }

    public void loadPopInfo() {

        new PopupApi().fetchPopInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable -> this.addDisposable(disposable))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                }).subscribe(new CommonSubscriber<BaseEntity<List<PopInfoBean>>>() {

                    @Override
                    public void onSuccess(BaseEntity<List<PopInfoBean>> value) {
                        if (ConversationPresenter.this.view != null) {
                            ConversationPresenter.this.view.showPopInfo(value.getData());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps CommonSubscriber's own subscribe handling before the offline check
                        // runs.
                        super.onSubscribe(d);
                        // When offline, this only hides the loading state; the request still goes
                        // ahead. The main-thread check ensures the view is only touched from the
                        // main thread.
                        if (!DensityUtil.isNetworkAvailable(AppConfig.getContext()) && Looper.getMainLooper().getThread() == Thread.currentThread()) {
                            if (ConversationPresenter.this.view != null) {
                                ConversationPresenter.this.view.hideLoading();
                            }
                        }
                    }

                    // Failures leave the view untouched.
                    @Override
                    public void onFailure(ApiException exception) {

                    }
                });
    }

    public void loadMessageTypes() {

        loadConversations(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> conversations) {
                // An empty list, including the logged-out case, ends here without a server call.
                if (conversations.isEmpty()) {
                    if (ConversationPresenter.this.view != null) {
                        ConversationPresenter.this.view.showMessageTypes(new ArrayList<MessageTypeResponse>());
                    }
                    return;
                }

                // build list items from the conversations
                List<MessageTypeResponse> messageTypeResponseList = new ArrayList<>();
                List<String> imIds = new ArrayList<>();
                for (V2TIMConversation conversation : conversations) {
                    // Lowercased with the default locale so the comparisons with the lowercase
                    // fixed ids below match however the SDK cases the id.
                    String conversationID = conversation.getConversationID().toLowerCase(Locale.getDefault());
                    MessageTypeResponse messageTypeResponse = new MessageTypeResponse();
                    messageTypeResponse.setMsgType(-1);
                    messageTypeResponse.setConversationID(conversationID);
                    messageTypeResponse.setPinned(conversation.isPinned());
                    messageTypeResponse.setMsgIcon(conversation.getFaceUrl());
                    messageTypeResponse.setMsgTitle(conversation.getShowName());
                    messageTypeResponse.setUnReadMsgCount(conversation.getUnreadCount());
                    // The conversation's user id becomes `imId`, the key later used to match
                    // server chat info.
                    messageTypeResponse.setImId(conversation.getUserID());
                    V2TIMMessage lastMessage = conversation.getLastMessage();
                    messageTypeResponse.setMsgContent(FormatUtils.getMessageSummary(lastMessage));
                    if (lastMessage != null) {
                        // The message timestamp is in seconds and Date takes milliseconds, hence
                        // the * 1000. With no last message the date stays unset.
                        messageTypeResponse.setMsgDate(DateFormatter.format(new Date(lastMessage.getTimestamp() * 1000)));
                    }

                    // special conversations are handled apart from the user list
                    if (TextUtils.equals("c2c_qingban01", conversationID)) {
                        // This conversation only feeds its unread count to `setUnreadCount`;
                        // `continue` keeps it out of both the list and `imIds`.
                        if (ConversationPresenter.this.view != null) {
                            ConversationPresenter.this.view.setUnreadCount(conversation.getUnreadCount());
                        }
                        continue;
                    }
                    if (TextUtils.equals("c2c_qingban02", conversationID)) {
                        // Likewise, this one only passes its unread count to `setCurrentTab` and
                        // is not listed.
                        if (ConversationPresenter.this.view != null) {
                            ConversationPresenter.this.view.setCurrentTab(conversation.getUnreadCount());
                        }
                        continue;
                    }
                    if (TextUtils.equals("c2c_qingban03", conversationID)) {
                        // Forced unpinned and inserted at index 0 so it heads the list. It is not
                        // added to `imIds`, so it never receives chat info.
                        messageTypeResponse.setPinned(false);
                        messageTypeResponseList.add(0, messageTypeResponse);
                        continue;
                    }

                    imIds.add(conversation.getUserID());
                    messageTypeResponseList.add(messageTypeResponse);
                }

                // only load chat info when there are user conversations
                if (imIds.isEmpty()) {
                    // When only fixed conversations were found, the list is shown without the
                    // server lookup.
                    if (ConversationPresenter.this.view != null) {
                        ConversationPresenter.this.view.showMessageTypes(messageTypeResponseList);
                    }
                    return;
                }

                // `List.toString` gives "[u1, u2]"; removing brackets and spaces yields the
                // comma-separated "u1,u2" passed to `loadChatInfo`.
                String strImIds = imIds.toString().replace("[", "").replace("]", "").replace(" ", "");
                new MessageRepository().loadChatInfo(
                        strImIds).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .doOnSubscribe(disposable -> ConversationPresenter.this.addDisposable(disposable))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> {
                        }).subscribe(new CommonSubscriber<BaseEntity<List<ChatInfoBean>>>() {
                    @Override
                    public void onFailure(ApiException exception) {
                        // A failed chat info lookup shows the empty state instead of the
                        // unenriched list built above.
                        if (ConversationPresenter.this.view != null) {
                            ConversationPresenter.this.view.showEmptyState();
                        }
                    }

                    @Override
                    public void onSuccess(BaseEntity<List<ChatInfoBean>> value) {
                        // map user for easy search
                        HashMap<String, ChatInfoBean> chatInfoBeanHashMap = new HashMap<>();
                        // Null data leaves the map empty, and every item is then shown without
                        // enrichment.
                        List<ChatInfoBean> chatInfoBeans = value.getData();
                        if (chatInfoBeans != null) {
                            for (ChatInfoBean chatInfoBean : chatInfoBeans) {
                                // Keyed by `imUser`; if two entries share an `imUser`, the later
                                // one wins.
                                chatInfoBeanHashMap.put(chatInfoBean.getImUser(), chatInfoBean);
                            }
                        }

                        for (MessageTypeResponse messageTypeResponse : messageTypeResponseList) {
                            ChatInfoBean chatInfoBean = chatInfoBeanHashMap.get(messageTypeResponse.getImId());
                            // Items with no matching entry keep only the fields filled from the IM
                            // conversation.
                            if (chatInfoBean != null) {
                                messageTypeResponse.setOrderReceive(chatInfoBean.getOrderReceive());
                                messageTypeResponse.setAliasName(chatInfoBean.getAliasName());
                                messageTypeResponse.setIsCollection(chatInfoBean.getIsCollection());
                                messageTypeResponse.setUserId(chatInfoBean.getUserId());
                                messageTypeResponse.setUserType(chatInfoBean.getUserType());
                            }
                        }

                        if (ConversationPresenter.this.view != null) {
                            ConversationPresenter.this.view.showMessageTypes(messageTypeResponseList);
                        }
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Reached only when the first conversation query fails, because
                // `loadConversations` turns a failed unread query into success.
                if (ConversationPresenter.this.view != null) {
                    ConversationPresenter.this.view.showEmptyState();
                }
            }
        });
    }
}
