/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

/** The teacher invites a user (to: number) to speak (invite 1) or withdraws it (0). */
public class LPSpeakInviteModel extends LPDataModel {
    public String to;
    public int invite;
    public boolean force;
}
