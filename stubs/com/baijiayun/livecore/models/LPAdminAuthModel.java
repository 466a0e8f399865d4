/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.annotations.SerializedName;

/** What an assistant may do in the room (set by the teacher). */
public class LPAdminAuthModel extends LPDataModel {
    @SerializedName("class_start_end")
    public boolean classStartEnd;
    public boolean painter = true;
    @SerializedName("forbid_and_kick")
    public boolean forbidAndKick = true;
    @SerializedName("document_upload")
    public boolean documentUpload = true;
}
