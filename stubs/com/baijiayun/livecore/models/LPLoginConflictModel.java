/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livecore.models.imodels.ILoginConflictModel;
import com.google.gson.annotations.SerializedName;

/** The same account entered from elsewhere: from which end and when. */
public class LPLoginConflictModel extends LPDataModel implements ILoginConflictModel {
    @SerializedName("end_type")
    public LPConstants.LPEndType endType;
    public long time;

    @Override
    public LPConstants.LPEndType getConflictEndType() {
        return endType;
    }

    @Override
    public long getConflictTime() {
        return time;
    }
}
