/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models.launch;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel;

/** The room's id and kind. */
public class LPRoomInfo extends LPDataModel {
    public long roomId;
    public String title;
    public LPConstants.LPRoomType roomType = LPConstants.LPRoomType.Multi;
    /** The RTC engine of the room: 3 and up is the provider's own (with beauty and mirroring). */
    public int webRTCType = 3;
    /** When class is to start, in seconds since the epoch (0: not set). */
    public long startTime;
    /** Group live mode: 0 none, 1 grouped, 2 grouped with the parent room's teacher. */
    public int newGroupLive;
    public boolean isPushLive;
    public boolean isMockLive;
    public LPGraphicLiveConfigModel graphicLiveConfig = new LPGraphicLiveConfigModel();
}
