/*
 * Callbacks through which the core reports a room's life. They cover entering, leaving and role
 * switches, connection loss and recovery, remote users' arrivals and departures, and their audio,
 * video and substream availability. They also cover first frames, fallbacks, volumes, statistics,
 * custom command and SEI messages, user queries and screen capture state.
 */
package org.jaltavia.webrtc.sdk;

import org.jaltavia.webrtc.sdk.bean.BRTCCoreStatistics;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoStreamType;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreVolumeInfo;

/** The core's events of a room. */
public interface BRTCCoreCallbackListener {
    void onError(int errorCode, String errorMsg);

    void onWarning(int warningCode, String warningMsg);

    void onEnterRoom(int result);

    void onExitRoom(int reason);

    void onSwitchRole(int errorCode, String errorMsg);

    void onSyncRoom();

    void onConnectionLost();

    void onTryToReconnect();

    void onConnectionRecovery();

    void onRemoteUserEnterRoom(String userId);

    void onRemoteUserLeaveRoom(String userId, int reason);

    void onUserVideoAvailable(String userId, boolean isAvailable);

    void onUserSubStreamAvailable(String userId, boolean isAvailable);

    void onUserAudioAvailable(String userId, boolean isAvailable);

    /**
     * streamType says which of the user's streams changed size, so one user can report a size for
     * each stream.
     */
    void onUserVideoSizeChanged(String userId, BRTCCoreVideoStreamType streamType, int newWidth, int newHeight);

    void onFirstAudioFrame(String userId);

    void onSendFirstLocalVideoFrame(BRTCCoreVideoStreamType streamType);

    void onSendFirstLocalAudioFrame();

    void onLocalVideoFallback(boolean isFallback);

    void onRemoteVideoFallback(String userId, boolean isFallback);

    void onUserVoiceVolume(BRTCCoreVolumeInfo[] userVolumes, int totalVolume, int streamType);

    /**
     * The statistics come as a BRTCCoreStatistics whose json field holds the core's JSON text.
     */
    void onStatistics(BRTCCoreStatistics statistics);

    void onRecvCustomCmdMsg(String userId, int cmdId, int seq, String msg);

    void onMissCustomCmdMsg(String userId, int cmdId, int errCode, int missed);

    void onRecvSEIMsg(String userId, String message);

    void onControlStreamFailed(String userId, BRTCCoreVideoStreamType type, int reason, boolean triggerFromBroadcast);

    void onQueryUser(String[] userIds, String[] playUrls);

    void onScreenCaptureStarted();

    void onScreenCapturePaused(int reason);

    void onScreenCaptureResumed(int reason);

    /**
     * Implementations must override this under exactly the name onScreenCaptureStoped.
     */
    void onScreenCaptureStoped(int reason);
}
