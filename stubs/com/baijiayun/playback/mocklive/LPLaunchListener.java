/*
 * Stand-in for the live-class provider's replay room (com.baijiayun.playback, part of the player
 * core that is not served; see README).
 */
package com.baijiayun.playback.mocklive;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.playback.PBRoom;

/** How entering a replay room goes. */
public interface LPLaunchListener {
    void onLaunchSteps(int step, int totalStep);

    void onLaunchError(LPError error);

    void onLaunchSuccess(PBRoom room);
}
