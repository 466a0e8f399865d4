/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models.file.cloudfile;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.annotations.SerializedName;

/** A file of the organisation's cloud disk (or, with a search key, a search standing as a folder). */
public class LPCloudFileModel extends LPDataModel {
    @SerializedName("fid")
    public String fileId;
    public String name;
    public String ext;
    @SerializedName("search_key")
    public String searchKey;

    public String getName() {
        return name;
    }

    public String getSearchKey() {
        return searchKey;
    }
}
