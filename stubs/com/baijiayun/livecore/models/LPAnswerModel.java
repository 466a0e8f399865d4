/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** An answer-sheet round a teacher starts: its id, the options offered and the right ones. */
public class LPAnswerModel extends LPDataModel {
    public String id;
    public List<String> options = new ArrayList<>();
    @SerializedName("right_options")
    public List<String> rightOptions = new ArrayList<>();
}
