/*
 * Stand-in (Tencent IM SDK, see V2TIMManager): the IM server, in this process and in memory. It
 * keeps every one-to-one message between two users in order, and for each user the state of each
 * of that user's conversations (pinned, read up to, deleted up to), and the profiles users set;
 * the backend stand-in's listeners and users (stubs/backend/data) start with their nicknames.
 * A conversation is what one user has with another once a message passed between them; deleting
 * it hides it and its messages until a newer message arrives.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class IMServer {

    private static final IMServer INSTANCE = new IMServer();

    static IMServer get() {
        return INSTANCE;
    }

    private static final class ConversationState {
        boolean pinned;
        long readSeq;
        long clearedSeq;
    }

    private long lastSeq;
    private final Map<String, List<V2TIMMessage>> threads = new HashMap<>();
    private final Map<String, Map<String, ConversationState>> conversations = new HashMap<>();
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();

    private IMServer() {
        // IM id, nickname: the seeded listeners (t) and users (u, s), as the app's server names them
        String[] seeded = {"t101", "王老师", "t102", "李老师", "t103", "赵老师", "t301", "林老师",
                "t20001", "倾听者小林", "t20002", "林老师", "t20003", "倾听者小周", "t30001", "周老师", "t30002", "吴老师",
                "s30001", "倾诉者阿青", "u10001", "小倾", "u10002", "来访者小安", "u10003", "来访者小林", "u20002", "来访者小周"};
        for (int i = 0; i < seeded.length; i += 2) {
            V2TIMUserFullInfo info = new V2TIMUserFullInfo();
            info.setNickname(seeded[i + 1]);
            profiles.put(seeded[i], info);
        }
    }

    private static String threadKey(String a, String b) {
        return a.compareTo(b) < 0 ? a + "\n" + b : b + "\n" + a;
    }

    private ConversationState state(String owner, String peer, boolean create) {
        Map<String, ConversationState> own = conversations.get(owner);
        if (own == null) {
            if (!create) {
                return null;
            }
            own = new HashMap<>();
            conversations.put(owner, own);
        }
        ConversationState s = own.get(peer);
        if (s == null && create) {
            s = new ConversationState();
            own.put(peer, s);
        }
        return s;
    }

    /** Takes a message from sender to receiver: numbers it, stamps it and opens both conversations. */
    synchronized void deliver(V2TIMMessage message, String sender, String receiver) {
        message.seq = ++lastSeq;
        message.msgID = "msg_" + message.seq;
        message.sender = sender;
        message.receiver = receiver;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        String key = threadKey(sender, receiver);
        List<V2TIMMessage> thread = threads.get(key);
        if (thread == null) {
            thread = new ArrayList<>();
            threads.put(key, thread);
        }
        thread.add(message);
        state(sender, receiver, true).readSeq = message.seq;
        state(receiver, sender, true);
    }

    /** The owner's messages with peer, oldest first, without those deleted with the conversation. */
    synchronized List<V2TIMMessage> history(String owner, String peer) {
        List<V2TIMMessage> out = new ArrayList<>();
        ConversationState s = state(owner, peer, false);
        List<V2TIMMessage> thread = threads.get(threadKey(owner, peer));
        if (s == null || thread == null) {
            return out;
        }
        for (V2TIMMessage m : thread) {
            if (m.seq > s.clearedSeq) {
                out.add(m);
            }
        }
        return out;
    }

    synchronized int unread(String owner, String peer) {
        ConversationState s = state(owner, peer, false);
        if (s == null) {
            return 0;
        }
        int n = 0;
        for (V2TIMMessage m : history(owner, peer)) {
            if (peer.equals(m.sender) && m.seq > s.readSeq) {
                n++;
            }
        }
        return n;
    }

    synchronized boolean isRead(String owner, V2TIMMessage message) {
        if (owner == null) {
            return false;
        }
        ConversationState s = state(owner, message.sender, false);
        return s != null && message.seq <= s.readSeq;
    }

    synchronized V2TIMConversation conversation(String owner, String peer) {
        ConversationState s = state(owner, peer, false);
        List<V2TIMMessage> h = history(owner, peer);
        if (s == null || h.isEmpty()) {
            return null;
        }
        V2TIMUserFullInfo info = profiles.get(peer);
        String name = info != null && info.getNickName() != null && !info.getNickName().isEmpty() ? info.getNickName() : peer;
        return new V2TIMConversation(peer, h.get(h.size() - 1), unread(owner, peer), s.pinned, name,
                info != null ? info.getFaceUrl() : null);
    }

    /** The owner's conversations: pinned ones first, then the one with the newest message first. */
    synchronized List<V2TIMConversation> conversations(String owner) {
        List<V2TIMConversation> out = new ArrayList<>();
        Map<String, ConversationState> own = conversations.get(owner);
        if (own == null) {
            return out;
        }
        for (String peer : own.keySet()) {
            V2TIMConversation c = conversation(owner, peer);
            if (c != null) {
                out.add(c);
            }
        }
        out.sort((a, b) -> {
            if (a.isPinned() != b.isPinned()) {
                return a.isPinned() ? -1 : 1;
            }
            return Long.compare(b.getLastMessage().seq, a.getLastMessage().seq);
        });
        return out;
    }

    synchronized int totalUnread(String owner) {
        int n = 0;
        for (V2TIMConversation c : conversations(owner)) {
            n += c.getUnreadCount();
        }
        return n;
    }

    synchronized void markRead(String owner, String peer) {
        ConversationState s = state(owner, peer, false);
        if (s != null) {
            s.readSeq = lastSeq;
        }
    }

    synchronized boolean pin(String owner, String peer, boolean pinned) {
        if (conversation(owner, peer) == null) {
            return false;
        }
        state(owner, peer, false).pinned = pinned;
        return true;
    }

    synchronized boolean delete(String owner, String peer) {
        if (conversation(owner, peer) == null) {
            return false;
        }
        ConversationState s = state(owner, peer, false);
        s.clearedSeq = lastSeq;
        s.readSeq = lastSeq;
        s.pinned = false;
        return true;
    }

    synchronized void setProfile(String user, V2TIMUserFullInfo info) {
        profiles.put(user, info);
    }

    synchronized V2TIMUserFullInfo profile(String user) {
        return profiles.get(user);
    }
}
