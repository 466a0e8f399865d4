/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

/** A user banned from chatting, and for how many seconds. */
public class LPForbidUserModel extends LPDataModel {
    public String number;
    public String name;
    public long duration;
}
