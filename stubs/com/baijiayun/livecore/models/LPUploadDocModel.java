/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.annotations.SerializedName;

/** An uploaded file or picture: its id, URL and picture size. */
public class LPUploadDocModel extends LPDataModel {
    @SerializedName("fid")
    public long fileId;
    public String name;
    public String url;
    public int width;
    public int height;
    public String ext;
}
