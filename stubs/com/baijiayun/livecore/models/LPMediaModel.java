/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.google.gson.annotations.SerializedName;

/** A stream a user publishes, as the room server sends it. */
public class LPMediaModel extends LPDataModel implements IMediaModel {
    @SerializedName("media_id")
    public String mediaId;
    public LPUserModel user;
    @SerializedName("video_on")
    public boolean videoOn;
    @SerializedName("audio_on")
    public boolean audioOn;
    @SerializedName("mixed")
    public boolean mixedStream;
    @SerializedName("source")
    public LPConstants.MediaSourceType mediaSourceType = LPConstants.MediaSourceType.MainCamera;

    @Override
    public String getMediaId() {
        return mediaId;
    }

    @Override
    public IUserModel getUser() {
        return user;
    }

    @Override
    public boolean isVideoOn() {
        return videoOn;
    }

    @Override
    public boolean isAudioOn() {
        return audioOn;
    }

    @Override
    public boolean isMixedStream() {
        return mixedStream;
    }

    @Override
    public java.util.List<IMediaModel> getExtraStreams() {
        return null;
    }

    @Override
    public LPConstants.MediaSourceType getMediaSourceType() {
        return mediaSourceType;
    }
}
