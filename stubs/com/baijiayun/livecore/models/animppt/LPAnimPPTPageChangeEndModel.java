/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models.animppt;

import com.baijiayun.livebase.models.LPDataModel;

/** The courseware view finished turning to a page. */
public class LPAnimPPTPageChangeEndModel extends LPDataModel {
    public String docId;
    public int page;
    public int step;
}
