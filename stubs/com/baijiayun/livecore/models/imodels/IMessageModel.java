/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;

import java.util.Date;

/** A chat message of the room. to is "-1" for everyone, else the receiver's number. */
public interface IMessageModel {
    String getId();

    String getContent();

    IUserModel getFrom();

    String getTo();

    IUserModel getToUser();

    LPConstants.MessageType getMessageType();

    Date getTime();

    Date getTimestamp();

    String getUrl();

    int getGroup();

    boolean isPrivateChat();

    com.baijiayun.livecore.models.LPChatDataModel getData();
}
