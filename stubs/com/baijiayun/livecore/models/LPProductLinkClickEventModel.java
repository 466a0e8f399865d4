/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.annotations.SerializedName;

/** A click on a product link in the chat, reported for the shop's statistics. */
public class LPProductLinkClickEventModel extends LPDataModel {
    @SerializedName("product_link")
    public String productLink;
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("group_id")
    public int groupId;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_number")
    public String userNumber;
}
