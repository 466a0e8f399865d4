/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPAnswerModel extends LPDataModel {
}
