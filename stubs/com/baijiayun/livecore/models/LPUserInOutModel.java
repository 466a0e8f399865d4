/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livebase.models.LPUserModel;

/** A user who came into or left the room. */
public class LPUserInOutModel extends LPDataModel {
    public LPUserModel user;
}
