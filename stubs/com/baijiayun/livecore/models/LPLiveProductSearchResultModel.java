/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The room server's answer to a shop search: the keyword and the products whose name holds it. */
public class LPLiveProductSearchResultModel extends LPDataModel {
    @SerializedName("keyword")
    public String keyword;
    @SerializedName("products")
    public List<LPLiveProductModel> productModels = new ArrayList<>();
}
