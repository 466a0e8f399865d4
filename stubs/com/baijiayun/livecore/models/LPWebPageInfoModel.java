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
    /** 0: opened or closed (status), 1: only who may operate it changed. */
    @SerializedName("action_type")
    public int actionType;
    @SerializedName("allow_operate")
    public int allowOperate;
    @SerializedName("is_screen_share")
    public boolean isScreenShare;
    /** 1: open, 0: closed. */
    public int status;

    public boolean isOpenStatus() {
        return status == 1;
    }
}
