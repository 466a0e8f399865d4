package com.gensee.entity;

/**
 * Stand-in for the live-class provider's chat message: sender (name, id, role bits), the plain
 * content and its rich (HTML) form.
 */
public class ChatMsg {

    private final String sender;
    private final long senderId;
    private final int senderRole;
    private final String content;
    private final String richText;

    public ChatMsg(String sender, long senderId, int senderRole, String content, String richText) {
        this.sender = sender;
        this.senderId = senderId;
        this.senderRole = senderRole;
        this.content = content;
        this.richText = richText;
    }

    public String getSender() {
        return sender;
    }

    public long getSenderId() {
        return senderId;
    }

    public int getSenderRole() {
        return senderRole;
    }

    public String getContent() {
        return content;
    }

    public String getRichText() {
        return richText;
    }
}
