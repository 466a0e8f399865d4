/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.annotations.SerializedName;

/** The web page a teacher shares with the room: its URL, who opened it, and what students may do. */
public class LPWebPageInfoModel extends LPDataModel {
    /** Number of the user who opened it. */
    public String id;
    public String url;
    public int action;
    @SerializedName("allow_operate")
    public int allowOperate;
    @SerializedName("is_screen_share")
    public boolean isScreenShare;
    @SerializedName("open_status")
    public boolean openStatus;

    public boolean isOpenStatus() {
        return openStatus;
    }
}
