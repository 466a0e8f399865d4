/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** One user's answer in an answer-sheet round: the options picked, when, and whether it is right. */
public class LPUserAnswerDetail extends LPDataModel {
    @SerializedName("number")
    public String userNumber;
    public String name;
    public List<String> options = new ArrayList<>();
    /** When it was handed in (ms). */
    public long time;
    @SerializedName("is_correct")
    public boolean isCorrect;
}
