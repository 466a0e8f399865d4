/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livebase.context.LPConstants;

/** The same account entered the room from another device. */
public interface ILoginConflictModel {
    LPConstants.LPEndType getConflictEndType();

    long getConflictTime();
}
