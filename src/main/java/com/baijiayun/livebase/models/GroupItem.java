package com.baijiayun.livebase.models;

import com.google.gson.annotations.SerializedName;

/** A group of the room: its id, name and colour. */
public class GroupItem extends LPDataModel {
    @SerializedName("id")
    public int id;
    public String name;
    public String color;

    public GroupItem() {
    }

    public GroupItem(int id) {
        this.id = id;
    }
}
