/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;

/** A stream a user publishes in the room: its id, owner, source and whether audio/video are on. */
public interface IMediaModel {
    String getMediaId();

    IUserModel getUser();

    boolean isVideoOn();

    boolean isAudioOn();

    boolean isMixedStream();

    LPConstants.MediaSourceType getMediaSourceType();

    /** The user's other streams carried with this one (screen share, media), or null. */
    java.util.List<IMediaModel> getExtraStreams();
}
