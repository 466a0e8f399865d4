/* Stand-in (TUICalling kit, see TUICalling): the payload of an offline push, as the app's push "ext" JSON carries it; fields it leaves out keep the kit's defaults (version 1, a one-to-one chat, action chat). */
package com.tencent.liteav.trtccalling.model.impl.base;

public class OfflineMessageBean {
    public int version = 1;
    public int chatType = 1;
    public int action = 1;
    public String sender;
    public int eventType;
    public int messageType;
    public String link;
}
