/* Stand-in for the live-class provider's RTC engine API (BRTC; native engine, not served): called members only. */
package org.jaltavia.sdk;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The RTC engine: one per process (sharedInstance). See BRTCEngine for what the stand-in does.
 */
public abstract class BRTC {
    private static BRTCEngine sharedInstance;

    public static synchronized BRTC sharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new BRTCEngine(context);
        }
        return sharedInstance;
    }

    public static synchronized void destroySharedInstance() {
        if (sharedInstance != null) {
            sharedInstance.destroy();
            sharedInstance = null;
        }
    }

    public abstract void setListener(BRTCListener listener);

    public abstract void enterRoom(BRTCDef.BRTCParams params);

    public abstract void exitRoom();

    public abstract void startLocalAudio(BRTCDef.BRTCAudioQuality quality);

    public abstract void stopLocalAudio();

    public abstract void muteLocalAudio(boolean mute);

    public abstract void muteRemoteAudio(String userId, boolean mute);

    public abstract void muteAllRemoteAudio(boolean mute);

    public abstract void setRemoteAudioVolume(String userId, int volume);

    public abstract void startLocalPreview(boolean frontCamera, BRTCVideoView view);

    public abstract void stopLocalPreview();

    public abstract void muteLocalVideo(boolean mute);

    public abstract void startRemoteView(String userId, BRTCDef.BRTCVideoStreamType streamType, BRTCVideoView view);

    public abstract void updateRemoteView(String userId, BRTCDef.BRTCVideoStreamType streamType, BRTCVideoView view);

    public abstract void stopRemoteView(String userId, BRTCDef.BRTCVideoStreamType streamType);

    public abstract void muteRemoteVideoStream(String userId, BRTCDef.BRTCVideoStreamType streamType, boolean mute);

    public abstract void muteAllRemoteVideoStreams(boolean mute);

    public abstract void snapShotVideo(String userId, BRTCDef.BRTCVideoStreamType streamType, BRTCListener.BRTCSnapShotListener listener);

    public abstract void startScreenCapture(int streamType, BRTCVideoView view, BRTCDef.BRTCVideoEncParam encParam,
                                            BRTCDef.BRTCScreenShareParams shareParams);

    public abstract void pauseScreenCapture();

    public abstract void resumeScreenCapture();

    public abstract void stopScreenCapture();

    public abstract BRTCDeviceManager getDeviceManager();

    public abstract BRTCBeautyManager getBeautyManager();

    public abstract BRTCAudioEffectManager getAudioEffectManager();

    public abstract int getAudioCaptureVolume();

    public abstract void setAudioCaptureVolume(int volume);

    public abstract int getAudioPlayoutVolume();

    public abstract void setAudioPlayoutVolume(int volume);

    /** Reports the users' voice volumes every intervalMs (0: stop). */
    public abstract void enableAudioVolumeEvaluation(int intervalMs);

    public abstract boolean sendCustomCmdMsg(int cmdId, byte[] data, boolean reliable, boolean ordered);

    public abstract boolean sendSEIMsg(byte[] data, int repeatCount);

    public abstract void setDefaultStreamRecvMode(boolean autoRecvAudio, boolean autoRecvVideo);

    public abstract void setVideoEncoderParam(BRTCDef.BRTCVideoEncParam param);

    public abstract void setNetworkQosParam(BRTCDef.BRTCNetworkQosParam param);

    public abstract void setVideoEncoderMirror(boolean mirror);

    public abstract void setVideoEncoderRotation(BRTCDef.BRTCVideoRotation rotation);

    public abstract int enableEncSmallVideoStream(boolean enable, BRTCDef.BRTCVideoEncParam smallVideoEncParam);

    public abstract int setRemoteVideoStreamType(String userId, BRTCDef.BRTCVideoStreamType streamType);

    public abstract void setLocalRenderParams(BRTCDef.BRTCRenderParams params);

    public abstract void setRemoteRenderParams(String userId, BRTCDef.BRTCVideoStreamType streamType, BRTCDef.BRTCRenderParams params);

    public abstract void setGSensorMode(BRTCDef.BRTCGSensorMode mode);

    public abstract void setAudioFrameListener(BRTCListener.BRTCAudioFrameListener listener);

    public abstract int setLocalVideoProcessListener(int pixelFormat, int bufferType, BRTCListener.BRTCVideoFrameListener listener);

    public abstract void callExperimentalAPI(String jsonStr);

    public abstract void setLogLevel(BRTCDef.BRTCLogLevel level);

    public abstract void setLogDirPath(String path);

    public abstract void setLogListener(BRTCLogListener listener);

    public abstract void setConsoleEnabled(boolean enabled);

    public abstract void setVideoMuteImage(Bitmap image, int fps);

    public abstract void setWatermark(Bitmap image, int streamType, float x, float y, float width, float height);
}
