package com.baijiayun.liveuibase.toolbox.responder.model;

import com.baijiayun.livebase.models.LPUserModel;

/** One finished quick-answer round: who answered first, and how many took part. */
public class ResponderRecordModel {
    public LPUserModel winner;
    public int participantCount;
    public long time;
}
