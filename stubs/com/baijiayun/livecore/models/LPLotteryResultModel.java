/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The result of a lottery: its round (beginTime), name and the users who won. */
public class LPLotteryResultModel extends LPDataModel {
    @SerializedName("begin_time")
    public long beginTime;
    @SerializedName("lottery_name")
    public String lotteryName;
    @SerializedName("hit_list")
    public List<LPLotteryHitModel> hitList = new ArrayList<>();

    /** A winner. */
    public static class LPLotteryHitModel extends LPDataModel {
        public String number;
        public String name;
        public String avatar;
    }
}
