/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

/** A question of the Q&A changed state (status bits: answered, published...); owner asked it. */
public class LPQuestionPubModel extends LPDataModel {
    public String id;
    public int status;
    public String owner;
    public String content;
}
