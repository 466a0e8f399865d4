/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.annotations.SerializedName;

/** A branch hall of a large class: its room and name. */
public class LPBranchHallListInfo extends LPDataModel {
    @SerializedName("room_id")
    public long roomId;
    public String name;
    @SerializedName("user_count")
    public int userCount;
}
