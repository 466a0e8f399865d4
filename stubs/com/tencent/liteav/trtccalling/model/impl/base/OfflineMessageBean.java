/* Stand-in (TUICalling kit, see TUICalling): the payload of an offline push, as the app's push "ext" JSON carries it. */
package com.tencent.liteav.trtccalling.model.impl.base;

public class OfflineMessageBean {
    public int version;
    public int chatType;
    public int action;
    public String sender;
    public int eventType;
    public int messageType;
    public String link;
}
