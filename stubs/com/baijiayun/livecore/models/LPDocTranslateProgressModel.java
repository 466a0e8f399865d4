/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

/** How far a document's conversion has come (progress; -1: failed, with the reason). */
public class LPDocTranslateProgressModel extends LPDataModel {
    public int progress;
    public String errorMsg;

    public LPDocTranslateProgressModel(int progress, String errorMsg) {
        this.progress = progress;
        this.errorMsg = errorMsg;
    }
}
