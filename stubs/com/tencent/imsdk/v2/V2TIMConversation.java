/*
 * Stand-in (Tencent IM SDK, see V2TIMManager): a one-to-one conversation of the logged-in user as
 * the IM server sees it when asked: the other user, its last message, unread count and pin flag.
 */
package com.tencent.imsdk.v2;

public class V2TIMConversation {

    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String userID;
    private final V2TIMMessage lastMessage;
    private final int unreadCount;
    private final boolean pinned;
    private final String showName;
    private final String faceUrl;

    V2TIMConversation(String userID, V2TIMMessage lastMessage, int unreadCount, boolean pinned,
                      String showName, String faceUrl) {
        this.userID = userID;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
        this.pinned = pinned;
        this.showName = showName;
        this.faceUrl = faceUrl;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public boolean isPinned() {
        return pinned;
    }
}
