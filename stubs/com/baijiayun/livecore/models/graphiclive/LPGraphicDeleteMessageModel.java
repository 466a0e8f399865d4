/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models.graphiclive;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.annotations.SerializedName;

/** A post removed from the image-text live feed. */
public class LPGraphicDeleteMessageModel extends LPDataModel {
    @SerializedName("graphic_id")
    public String graphicId;
}
