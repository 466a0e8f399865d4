/*
 * Stand-in for the live-class provider's replay room (com.baijiayun.playback, part of the player
 * core that is not served; see README).
 */
package com.baijiayun.playback.bean.models;

import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.playback.bean.models.imodels.IMessageModel;

/** A replayed chat message, and where in the replay it was sent (seconds from the first message). */
public class PBMessageModel extends LPMessageModel implements IMessageModel {
    public transient int offset;
}
