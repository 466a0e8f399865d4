/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.annotations.SerializedName;

/** One side of a PK vote and its votes. */
public class LPVoteUserModel extends LPDataModel {
    public String number;
    public String name;
    public String avatar;
    @SerializedName("vote_count")
    public int voteCount;
}
