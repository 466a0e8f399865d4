/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The state of a PK vote: the two sides, the voting time and the side this user voted for. */
public class LPPKStatusModel extends LPDataModel {
    @SerializedName("user_list")
    public List<LPVoteUserModel> userList;
    /** Voting time in seconds. */
    public long duration;
    /** Start of the voting, epoch seconds. */
    @SerializedName("begin_time")
    public long beginTime;
    public LPConstants.LPPKStatus status;
    /** Number of the side this user has voted for, or null. */
    @SerializedName("vote_user_number")
    public String voteUserNumber;
}
