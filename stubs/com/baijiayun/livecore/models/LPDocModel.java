/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.annotations.SerializedName;

/** A document of the room (slides): its id and name. */
public class LPDocModel extends LPDataModel {
    @SerializedName("doc_id")
    public String docId;
    public String name;
}
