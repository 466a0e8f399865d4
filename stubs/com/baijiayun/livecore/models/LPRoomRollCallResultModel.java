/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The result of a roll call: who answered and who did not. */
public class LPRoomRollCallResultModel extends LPDataModel {
    @SerializedName("ack_list")
    public List<User> ackList;
    @SerializedName("nack_list")
    public List<User> nackList;

    public static class User {
        public String number;
        public String name;
    }
}
