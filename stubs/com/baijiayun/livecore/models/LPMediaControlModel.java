/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.google.gson.annotations.SerializedName;

/** A teacher's answer to a speak request or order on a speaker's media. */
public class LPMediaControlModel extends LPDataModel implements IMediaControlModel {
    public LPUserModel from;
    public String to;
    @SerializedName("speak_state")
    public int speakState;
    @SerializedName("audio_on")
    public boolean audioOn;
    @SerializedName("video_on")
    public boolean videoOn;

    @Override
    public IUserModel getUser() {
        return from;
    }

    /** speak_state 0 is agreed. */
    @Override
    public boolean isApplyAgreed() {
        return speakState == 0;
    }

    @Override
    public boolean isAudioOn() {
        return audioOn;
    }

    @Override
    public boolean isVideoOn() {
        return videoOn;
    }
}
