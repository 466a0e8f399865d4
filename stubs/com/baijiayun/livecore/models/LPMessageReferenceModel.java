/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livebase.models.LPUserModel;

/** The message a chat message quotes. */
public class LPMessageReferenceModel extends LPDataModel {
    public String id;
    public String content;
    public LPUserModel from;
    public long time;
}
