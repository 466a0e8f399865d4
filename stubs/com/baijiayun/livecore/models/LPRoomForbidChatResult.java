/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livebase.models.LPUserModel;

/** Whether the whole room (or a group) may not chat, and who decided it. */
public class LPRoomForbidChatResult extends LPDataModel {
    public boolean isForbid;
    public int group;
    public LPUserModel from;
    public com.baijiayun.livebase.context.LPConstants.LPForbidChatType type;
}
