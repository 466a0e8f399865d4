/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.JsonElement;

/** A broadcast of the room: a key and its value. */
public class LPKVModel extends LPDataModel {
    public String key;
    public JsonElement value;

    public LPKVModel() {
    }

    public LPKVModel(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }
}
