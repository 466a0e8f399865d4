/*
 * Relays each core event to at most one listener, the one last given to setListener, with the
 * arguments passed through unchanged. Each method checks for null before calling, so with no
 * listener set the event is dropped. Nothing is queued, and events raised before setListener are
 * lost. No threading is added here: the listener runs on whatever thread raised the event.
 */
package org.jaltavia.webrtc.sdk;

import org.jaltavia.webrtc.sdk.bean.BRTCCoreStatistics;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoStreamType;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreVolumeInfo;

public class BRTCCoreDefaultCallbackListener implements BRTCCoreCallbackListener {

    /**
     * A single slot, so a second listener displaces the first instead of joining it.
     */
    private BRTCCoreCallbackListener callbackListener;

    /**
     * Passing null turns all forwarding off without error.
     */
    public void setListener(BRTCCoreCallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }


    @Override
    public void onConnectionLost() {
        if (callbackListener != null) {
            callbackListener.onConnectionLost();
        }
    }

    @Override
    public void onConnectionRecovery() {
        if (callbackListener != null) {
            callbackListener.onConnectionRecovery();
        }
    }

    /**
     * The reason code and broadcast flag go through untouched; this layer does not interpret them.
     */
    @Override
    public void onControlStreamFailed(String userId, BRTCCoreVideoStreamType type, int reason, boolean triggerFromBroadcast) {
        if (callbackListener != null) {
            callbackListener.onControlStreamFailed(userId, type, reason, triggerFromBroadcast);
        }
    }

    @Override
    public void onEnterRoom(int result) {
        if (callbackListener != null) {
            callbackListener.onEnterRoom(result);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        if (callbackListener != null) {
            callbackListener.onError(errorCode, errorMsg);
        }
    }

    @Override
    public void onExitRoom(int reason) {
        if (callbackListener != null) {
            callbackListener.onExitRoom(reason);
        }
    }

    @Override
    public void onFirstAudioFrame(String userId) {
        if (callbackListener != null) {
            callbackListener.onFirstAudioFrame(userId);
        }
    }

    @Override
    public void onLocalVideoFallback(boolean isFallback) {
        if (callbackListener != null) {
            callbackListener.onLocalVideoFallback(isFallback);
        }
    }

    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdId, int seq, String msg) {
        if (callbackListener != null) {
            callbackListener.onRecvCustomCmdMsg(userId, cmdId, seq, msg);
        }
    }

    @Override
    public void onMissCustomCmdMsg(String userId, int cmdId, int errCode, int missed) {
        if (callbackListener != null) {
            callbackListener.onMissCustomCmdMsg(userId, cmdId, errCode, missed);
        }
    }

    /**
     * Both arrays are handed over as the same references, not copies, so the listener sees any
     * later change the caller makes to them.
     */
    @Override
    public void onQueryUser(String[] userIds, String[] playUrls) {
        if (callbackListener != null) {
            callbackListener.onQueryUser(userIds, playUrls);
        }
    }

    @Override
    public void onRecvSEIMsg(String userId, String message) {
        if (callbackListener != null) {
            callbackListener.onRecvSEIMsg(userId, message);
        }
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        if (callbackListener != null) {
            callbackListener.onRemoteUserEnterRoom(userId);
        }
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        if (callbackListener != null) {
            callbackListener.onRemoteUserLeaveRoom(userId, reason);
        }
    }

    @Override
    public void onRemoteVideoFallback(String userId, boolean isFallback) {
        if (callbackListener != null) {
            callbackListener.onRemoteVideoFallback(userId, isFallback);
        }
    }

    @Override
    public void onScreenCapturePaused(int reason) {
        if (callbackListener != null) {
            callbackListener.onScreenCapturePaused(reason);
        }
    }

    @Override
    public void onScreenCaptureResumed(int reason) {
        if (callbackListener != null) {
            callbackListener.onScreenCaptureResumed(reason);
        }
    }

    @Override
    public void onScreenCaptureStarted() {
        if (callbackListener != null) {
            callbackListener.onScreenCaptureStarted();
        }
    }

    /**
     * No capture state is kept between the started, paused, resumed and stopped relays; each one
     * forwards on its own.
     */
    @Override
    public void onScreenCaptureStoped(int reason) {
        if (callbackListener != null) {
            callbackListener.onScreenCaptureStoped(reason);
        }
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        if (callbackListener != null) {
            callbackListener.onSendFirstLocalAudioFrame();
        }
    }

    @Override
    public void onSendFirstLocalVideoFrame(BRTCCoreVideoStreamType streamType) {
        if (callbackListener != null) {
            callbackListener.onSendFirstLocalVideoFrame(streamType);
        }
    }

    @Override
    public void onStatistics(BRTCCoreStatistics statistics) {
        if (callbackListener != null) {
            callbackListener.onStatistics(statistics);
        }
    }

    @Override
    public void onSwitchRole(int errorCode, String errorMsg) {
        if (callbackListener != null) {
            callbackListener.onSwitchRole(errorCode, errorMsg);
        }
    }

    @Override
    public void onSyncRoom() {
        if (callbackListener != null) {
            callbackListener.onSyncRoom();
        }
    }

    @Override
    public void onTryToReconnect() {
        if (callbackListener != null) {
            callbackListener.onTryToReconnect();
        }
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean isAvailable) {
        if (callbackListener != null) {
            callbackListener.onUserAudioAvailable(userId, isAvailable);
        }
    }

    @Override
    public void onUserSubStreamAvailable(String userId, boolean isAvailable) {
        if (callbackListener != null) {
            callbackListener.onUserSubStreamAvailable(userId, isAvailable);
        }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean isAvailable) {
        if (callbackListener != null) {
            callbackListener.onUserVideoAvailable(userId, isAvailable);
        }
    }

    /**
     * Width and height reach the listener without any range check here.
     */
    @Override
    public void onUserVideoSizeChanged(String userId, BRTCCoreVideoStreamType streamType, int newWidth, int newHeight) {
        if (callbackListener != null) {
            callbackListener.onUserVideoSizeChanged(userId, streamType, newWidth, newHeight);
        }
    }

    /**
     * The volume array is passed by reference; totalVolume and streamType are forwarded without
     * checks.
     */
    @Override
    public void onUserVoiceVolume(BRTCCoreVolumeInfo[] userVolumes, int totalVolume, int streamType) {
        if (callbackListener != null) {
            callbackListener.onUserVoiceVolume(userVolumes, totalVolume, streamType);
        }
    }

    @Override
    public void onWarning(int warningCode, String warningMsg) {
        if (callbackListener != null) {
            callbackListener.onWarning(warningCode, warningMsg);
        }
    }
}
