/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models.animppt;

import com.baijiayun.livebase.models.LPDataModel;

/** A message to or from a page in a web view: its name and data. */
public class LPAnimPPTBaseModel extends LPDataModel {
    public String name;
    public com.google.gson.JsonObject data;
}
