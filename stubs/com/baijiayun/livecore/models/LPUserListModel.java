/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The server's list of the users in the room. */
public class LPUserListModel extends LPDataModel {
    @SerializedName("user_list")
    public List<LPUserModel> userList = new ArrayList<>();
    @SerializedName("user_count")
    public int userCount;
}
