/* Stand-in (Tencent IM SDK, see V2TIMManager): which conversations a filtered list returns. */
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {
    private boolean hasUnreadCount;

    public void setHasUnreadCount(boolean hasUnreadCount) {
        this.hasUnreadCount = hasUnreadCount;
    }

    public boolean getHasUnreadCount() {
        return hasUnreadCount;
    }
}
