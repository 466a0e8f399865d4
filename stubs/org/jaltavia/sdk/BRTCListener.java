/* Stand-in for the live-class provider's RTC engine API (BRTC; native engine, not served): called members only. */
package org.jaltavia.sdk;

import android.graphics.Bitmap;
import android.os.Bundle;

import org.jaltavia.sdk.model.output.BRTCStatistics;

import java.util.ArrayList;

/** The engine's events. */
public interface BRTCListener {

    interface BRTCSnapShotListener {
        void onSnapShotVideo(String userId, Bitmap bitmap);
    }

    interface BRTCAudioFrameListener {
        void onCapturedRawAudioFrame(BRTCDef.BRTCAudioFrame frame);

        void onLocalProcessedAudioFrame(BRTCDef.BRTCAudioFrame frame);

        void onCustomAudioRenderingFrame(BRTCDef.BRTCAudioFrame frame);
    }

    interface BRTCVideoFrameListener {
        void onGLContextCreated();

        int onProcessVideoFrame(BRTCVideoFrame srcFrame, BRTCVideoFrame dstFrame);

        void onGLContextDestroy();
    }

    void onAudioRouteChange(BRTCDef.BRTCAudioRoute route);

    void onAudioRecordSilencedNotify(boolean silenced);

    void onCameraDidReady();

    void onConnectionLost();

    void onConnectionRecovery();

    void onControlStreamFailed(String userId, int code, int subCode, boolean isRelink);

    void onEnterRoom(long elapsed);

    void onError(int errorCode, String errorMsg, Bundle extraInfo);

    void onExitRoom(int reason);

    void onFirstAudioFrame(String userId);

    void onFirstVideoFrame(String userId, int streamType, int width, int height);

    void onLocalVideoFallback(boolean fallback);

    void onMicDidReady();

    void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed);

    void onQueryUser(String reqID, String[] userIdList, String[] streamIndexList);

    void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message);

    void onRecvSEIMsg(String userId, byte[] message);

    void onRemoteUserEnterRoom(String userId);

    void onRemoteUserLeaveRoom(String userId, int reason);

    void onRemoteVideoFallback(String userId, boolean fallback);

    void onRoomSynced(String userId);

    void onScreenCapturePaused();

    void onScreenCaptureResumed();

    void onScreenCaptureStarted();

    void onScreenCaptureStoped(int reason);

    void onSendFirstLocalAudioFrame();

    void onSendFirstLocalVideoFrame(int streamType);

    void onStatistics(BRTCStatistics statistics);

    void onSwitchRole(int errCode, String errMsg);

    void onTryToReconnect();

    void onUserAudioAvailable(String userId, boolean available);

    void onUserListPageNotify(boolean isRefresh);

    void onUserSubStreamAvailable(String userId, boolean available);

    void onUserVideoAvailable(String userId, boolean available);

    void onUserVoiceVolume(ArrayList<BRTCDef.BRTCVolumeInfo> userVolumes, int totalVolume);
}
