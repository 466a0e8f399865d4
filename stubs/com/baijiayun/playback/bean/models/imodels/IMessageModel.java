/*
 * Stand-in for the live-class provider's replay room (com.baijiayun.playback, part of the player
 * core that is not served; see README).
 */
package com.baijiayun.playback.bean.models.imodels;

/** A chat message of a replay: a message of the live class, shown when the replay reaches it. */
public interface IMessageModel extends com.baijiayun.livecore.models.imodels.IMessageModel {
}
