/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models.graphiclive;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** One post of the image-text live feed. */
public class LPGraphicLiveContentModel extends LPDataModel {
    @SerializedName("graphic_id")
    public String graphicId;
    public String content;
    @SerializedName("image_urls")
    public List<String> imageUrls = new ArrayList<>();
    @SerializedName("create_time")
    public String createTime;
}
