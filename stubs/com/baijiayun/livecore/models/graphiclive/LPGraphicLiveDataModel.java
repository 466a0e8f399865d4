/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models.graphiclive;

import com.baijiayun.livebase.models.LPDataModel;

import java.util.ArrayList;
import java.util.List;

/** A page of the image-text live feed. */
public class LPGraphicLiveDataModel extends LPDataModel {
    public int page;
    public List<LPGraphicLiveContentModel> list = new ArrayList<>();
}
