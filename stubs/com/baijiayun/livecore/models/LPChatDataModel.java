/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.annotations.SerializedName;

/** Extra data of a chat message: a picture's size, or a reward (gift or cash). */
public class LPChatDataModel extends LPDataModel {
    public String type;
    public int width;
    public int height;
    @SerializedName("gift_name")
    public String giftName;
    @SerializedName("gift_img")
    public String giftImg;
    public String price;
}
