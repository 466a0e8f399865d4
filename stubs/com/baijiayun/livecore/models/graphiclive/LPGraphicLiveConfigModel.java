/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models.graphiclive;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.annotations.SerializedName;

/** Settings of the image-text live feed: host shown, order, status. */
public class LPGraphicLiveConfigModel extends LPDataModel {
    @SerializedName("host_nickname")
    public String hostNickname;
    @SerializedName("host_avatar_url")
    public String hostAvatarUrl;
    public int status;
    @SerializedName("sort_type")
    public int sortType;
    @SerializedName("show_type")
    public int showType;
}
