/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livecore.models.LPForbidUserModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The users banned from chatting in the room. */
public class LPResRoomForbidListModel extends LPDataModel {
    @SerializedName("user_list")
    public List<LPForbidUserModel> userList;
}
