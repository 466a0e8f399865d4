/*
 * Stand-in (Tencent IM SDK, see V2TIMManager): the logged-in user's conversation list as the
 * in-process IM server (IMServer) keeps it: pages of it, a filter for unread ones, pin and delete,
 * and listeners told when a conversation or the unread total changes.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMConversationManager {

    public static final int ERR_INVALID_CONVERSATION = 8004;

    private final List<V2TIMConversationListener> listeners = new ArrayList<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    private String self() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    private static String peerOf(String conversationID) {
        // The SDK also has group_ conversation IDs, but here every ID names a one-to-one peer, and
        // an ID without c2c_ is taken as the user ID itself.
        if (conversationID != null && conversationID.toLowerCase().startsWith("c2c_")) {
            return conversationID.substring(4);
        }
        return conversationID;
    }

    private static void page(List<V2TIMConversation> all, long nextSeq, int count,
                             V2TIMValueCallback<V2TIMConversationResult> callback) {
        // Here nextSeq is a position in the list as sorted at this call, where the SDK's is a
        // cursor from its server, so a conversation that moves between pages can be skipped or
        // repeated. With five conversations, nextSeq 3 and count 10 give items 3 and 4, nextSeq 5
        // and finished.
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + count, all.size());
        V2TIMConversationResult result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size());
        V2TIMManager.answer(() -> callback.onSuccess(result));
    }

    /** Conversations from position nextSeq on, count of them. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (self() == null) {
            V2TIMManager.answer(() -> callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        page(IMServer.get().conversations(self()), nextSeq, count, callback);
    }

    public void getConversationListByFilter(V2TIMConversationListFilter filter, long nextSeq, int count,
                                            V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (self() == null) {
            V2TIMManager.answer(() -> callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        List<V2TIMConversation> all = new ArrayList<>();
        for (V2TIMConversation c : IMServer.get().conversations(self())) {
            if (filter == null || !filter.getHasUnreadCount() || c.getUnreadCount() > 0) {
                all.add(c);
            }
        }
        page(all, nextSeq, count, callback);
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMConversation c = self() == null ? null : IMServer.get().conversation(self(), peerOf(conversationID));
        if (c == null) {
            V2TIMManager.answer(() -> callback.onError(ERR_INVALID_CONVERSATION, "conversation not found"));
        } else {
            V2TIMManager.answer(() -> callback.onSuccess(c));
        }
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        if (self() == null || !IMServer.get().pin(self(), peerOf(conversationID), isPinned)) {
            V2TIMManager.answer(() -> callback.onError(ERR_INVALID_CONVERSATION, "conversation not found"));
            return;
        }
        V2TIMManager.answer(() -> {
            callback.onSuccess();
            changed(peerOf(conversationID));
        });
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        if (self() == null || !IMServer.get().delete(self(), peerOf(conversationID))) {
            V2TIMManager.answer(() -> callback.onError(ERR_INVALID_CONVERSATION, "conversation not found"));
            return;
        }
        V2TIMManager.answer(() -> {
            callback.onSuccess();
            for (V2TIMConversationListener l : new ArrayList<>(listeners)) {
                l.onTotalUnreadMessageCountChanged(IMServer.get().totalUnread(self()));
            }
        });
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        if (self() == null) {
            V2TIMManager.answer(() -> callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        long total = IMServer.get().totalUnread(self());
        V2TIMManager.answer(() -> callback.onSuccess(total));
    }

    /** Tells the listeners that the logged-in user's conversation with peer changed. */
    void changed(String peer) {
        String self = self();
        if (self == null) {
            return;
        }
        V2TIMConversation c = IMServer.get().conversation(self, peer);
        long total = IMServer.get().totalUnread(self);
        for (V2TIMConversationListener l : new ArrayList<>(listeners)) {
            if (c != null) {
                l.onConversationChanged(Collections.singletonList(c));
            }
            l.onTotalUnreadMessageCountChanged(total);
        }
    }
}
