/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

/** A mirror-mode change a teacher sends: 1 on, 0 off, -1 left as it is; toAll: for every user. */
public class LPMirrorModeModel extends LPDataModel {
    public boolean isToAll;
    public int horizonMirrorMode = -1;
    public int verticalMirrorMode = -1;
    public String userNumber;
}
