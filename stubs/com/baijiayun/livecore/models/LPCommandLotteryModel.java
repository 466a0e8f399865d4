/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

/** A command lottery started: students who send its command to the chat take part until the draw. */
public class LPCommandLotteryModel extends LPDataModel {
    public String command;
    /** Seconds until the draw. */
    public long duration;
}
