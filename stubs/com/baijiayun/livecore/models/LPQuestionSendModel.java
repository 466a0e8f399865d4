/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livebase.models.LPUserModel;

/** A question sent to the Q&A, by from; status bits as in LPQuestionPubModel. */
public class LPQuestionSendModel extends LPDataModel {
    public String id;
    public int status;
    public LPUserModel from;
    public String content;
}
