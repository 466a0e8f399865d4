package com.baijiayun.livebase.models;

import com.google.gson.annotations.SerializedName;

/** One emoji of the room's expression set: its key ([name] in chat text), names and picture. */
public class LPExpressionModel extends LPDataModel {
    public String key;
    public String name;
    @SerializedName("name_en")
    public String nameEn;
    /** The emoticon box (set) the emoticon belongs to. */
    public String boxName;
    public String url;

    public String getUrl() {
        return url;
    }
}
