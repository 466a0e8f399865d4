package com.baijiayun.livebase.models.imodels;

import com.baijiayun.livebase.context.LPConstants;

/** A user of the live room, as the room and the UI see it. */
public interface IUserModel {
    String getUserId();

    String getNumber();

    LPConstants.LPUserType getType();

    String getName();

    String getAvatar();

    LPConstants.LPEndType getEndType();

    int getGroup();

    String getReplaceNumber();

    String getUserNumberReplaceMe();

    boolean canReplaceOtherUser(IUserModel userModel);
}
