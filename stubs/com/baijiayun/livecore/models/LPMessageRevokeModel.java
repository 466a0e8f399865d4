/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Messages withdrawn from the chat: one by id, several by id, or all of some users. */
public class LPMessageRevokeModel extends LPDataModel {
    @SerializedName("message_id")
    public String messageId;
    public List<String> ids;
    @SerializedName("user_numbers")
    public List<String> userNumbers;
}
