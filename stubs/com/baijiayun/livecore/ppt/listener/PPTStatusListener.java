/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.ppt.listener;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.models.animppt.LPAnimPPTPageChangeEndModel;

/** Events of the courseware view. */
public interface PPTStatusListener {
    void onPPTViewAttached();

    void onAnimPPTLoadStart();

    void onAnimPPTLoadFinish();

    void onPPTError(LPError lpError);

    void onPageChange(LPAnimPPTPageChangeEndModel model, String docId);

    void onH5PageCountChange(String docId, int count);
}
