package com.baijiayun.livebase.models;

import com.google.gson.JsonObject;

/** A room-server message kept as raw JSON. */
public class LPJsonModel extends LPDataModel {
    public JsonObject data;
}
