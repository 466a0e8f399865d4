/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A teacher's award (a "praise") to students, and the awards each has had so far. */
public class LPInteractionAwardModel extends LPDataModel {
    public AwardValue value;

    public static class AwardValue extends LPDataModel {
        /** "-1": the award went to the students in toStudents; else one user's number. */
        public String to;
        @SerializedName("to_students")
        public List<String> toStudents = new ArrayList<>();
        public String type;
        /** Per user number: how many awards of each type the user has had. */
        @SerializedName("record")
        public Map<String, AwardRecord> recordAward = new HashMap<>();
    }

    public static class AwardRecord extends LPDataModel {
        @SerializedName("type_count")
        public Map<String, Integer> typeCount = new HashMap<>();
    }
}
