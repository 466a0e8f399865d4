/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.annotations.SerializedName;

/** A document of the room's courseware list: its id, name, file type and whether it is animated. */
public class LPDocModel extends LPDataModel {
    @SerializedName("fid")
    public String docId;
    public String name;
    public String ext;
    public long size;
    @SerializedName("is_anim")
    public boolean isAnim;
    /** Who uploaded it (user number). */
    public String owner;
}
