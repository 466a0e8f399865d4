/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A chat message as the room server sends it. The type and picture URL are worked out from the
 * content by the room (LPChatMessageParser) when it arrives.
 */
public class LPMessageModel extends LPDataModel implements IMessageModel {
    public String id;
    public String content;
    public LPUserModel from;
    public String to;
    @SerializedName("to_user")
    public LPUserModel toUser;
    /** Milliseconds since the epoch. */
    public long time;
    public LPChatDataModel data;
    public int group;
    public transient LPConstants.MessageType type = LPConstants.MessageType.Text;
    public transient String url;
    public LPMessageReferenceModel reference;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public IUserModel getFrom() {
        return from;
    }

    @Override
    public String getTo() {
        return to;
    }

    @Override
    public IUserModel getToUser() {
        return toUser;
    }

    @Override
    public LPConstants.MessageType getMessageType() {
        return type;
    }

    @Override
    public Date getTime() {
        return new Date(time);
    }

    @Override
    public Date getTimestamp() {
        return new Date(time);
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int getGroup() {
        return group;
    }

    @Override
    public boolean isPrivateChat() {
        return to != null && !"-1".equals(to);
    }

    @Override
    public LPChatDataModel getData() {
        return data;
    }

    public LPMessageReferenceModel getReference() {
        return reference;
    }
}
