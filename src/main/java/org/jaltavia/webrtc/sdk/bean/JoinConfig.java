/*
 * Gathers the settings for joining a room. Callers make an empty instance, assign the public
 * fields directly, and native code then reads each value through an annotated getter. No field is
 * checked or derived, so every getter returns its field as it stands.
 */
package org.jaltavia.webrtc.sdk.bean;

import androidx.annotation.Nullable;

import com.baijiayun.CalledByNative;

public class JoinConfig {

    @CalledByNative
    public int getAudioInterval() {
        return audioInterval;
    }

    @CalledByNative
    public int getAudioLoss() {
        return audioLoss;
    }

    @CalledByNative
    public String getClientIp() {
        return clientIp;
    }

    @Nullable
    @CalledByNative
    public String getCustomInfo() {
        return customInfo;
    }

    @Nullable
    @CalledByNative
    public String getCustomToken() {
        return customToken;
    }

    @Nullable
    @CalledByNative
    public String getDevice() {
        return device;
    }

    @CalledByNative
    public int getDownAudioLoss() {
        return downAudioLoss;
    }

    @CalledByNative
    public int getDownVideoLoss() {
        return downVideoLoss;
    }

    @CalledByNative
    public String getErrorReportUrl() {
        return errorReportUrl;
    }

    @Nullable
    @CalledByNative
    public String getExtendInfo() {
        return extendInfo;
    }

    @Nullable
    @CalledByNative
    public String getNickName() {
        return nickName;
    }

    @Nullable
    @CalledByNative
    public String getPlatform() {
        return platform;
    }

    @CalledByNative
    public String getProxiesInfo() {
        return proxiesInfo;
    }

    @CalledByNative
    public int getRetryInterval() {
        return retryInterval;
    }

    @CalledByNative
    public int getRetryTimes() {
        return retryTimes;
    }

    @Nullable
    @CalledByNative
    public String getRoomId() {
        return roomId;
    }

    @Nullable
    @CalledByNative
    public String getRoomPassword() {
        return roomPassword;
    }

    @CalledByNative
    public int getRoomType() {
        return roomType;
    }

    @CalledByNative
    public long getTimestampDiff() {
        return timestampDiff;
    }

    @CalledByNative
    public String getUSig() {
        return uSig;
    }

    @Nullable
    @CalledByNative
    public String getUserId() {
        return userId;
    }

    @Nullable
    @CalledByNative
    public String getVersion() {
        return version;
    }

    @CalledByNative
    public int getVideoFrameRate() {
        return videoFrameRate;
    }

    @CalledByNative
    public int getVideoInterval() {
        return videoInterval;
    }

    @CalledByNative
    public int getVideoLoss() {
        return videoLoss;
    }

    /**
     * Returns a boxed Boolean, so null is a third state meaning the field was never assigned,
     * distinct from true and false.
     */
    @Nullable
    @CalledByNative
    public Boolean isCreate() {
        return create;
    }

    @CalledByNative
    public boolean isEnableLogReport() {
        return enableLogReport;
    }

    @CalledByNative
    public boolean isSilence() {
        return isSilence;
    }

    @CalledByNative
    public boolean isSpeedConnect() {
        return isSpeedConnect;
    }

    @Nullable
    public String nickName;
    @Nullable
    public String userId;
    @Nullable
    public String roomId;
    @Nullable
    public String device;
    @Nullable
    public String customToken;
    @Nullable
    public String customInfo;
    public String version;
    public String platform;
    public String roomPassword;

    public String extendInfo;

    /**
     * Primitive flags and counts start at false or 0 when not set, so native code cannot tell an
     * unset value from an explicit zero or false.
     */
    public boolean isSpeedConnect;

    public int roomType;

    public int videoFrameRate;

    public int videoInterval;

    public int videoLoss;

    public int audioInterval;

    public int audioLoss;

    public int downAudioLoss;

    public int downVideoLoss;

    public int retryTimes;        //重试次数

    public int retryInterval;

    public boolean isSilence;  //进房时是否静音

    /**
     * This is the only field with a non-default starting value, so a new instance has log
     * reporting on unless a caller sets it to false.
     */
    public boolean enableLogReport = true; //是否开启日志上报

    public String clientIp;

    public String proxiesInfo;

    public String uSig;

    public String errorReportUrl;

    public long timestampDiff;

    public Boolean create;

    /**
     * Does nothing; all setup happens by assigning fields after construction.
     */
    public JoinConfig() {
    }
}
