/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The ranking of an answer-sheet round: who answered right, fastest first. */
public class LPAnswerRankModel extends LPDataModel {
    @SerializedName("answer_id")
    public String answerId;
    public List<AnswerRankContent> list = new ArrayList<>();
    /** Every user's answer in the round. */
    public List<LPUserAnswerDetail> details = new ArrayList<>();

    public static class AnswerRankContent extends LPDataModel {
        public int rank;
        @SerializedName("number")
        public String userNumber;
        @SerializedName("name")
        public String userName;
        @SerializedName("group_id")
        public int groupId;
    }
}
