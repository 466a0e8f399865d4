/* Stand-in for the live-class provider's RTC engine (BRTC; native engine and media servers, not served). */
package org.jaltavia.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.jaltavia.sdk.adapter.vloudcore.BRTCListenerProxy;
import org.jaltavia.sdk.ui.SdkDebugPanel;
import org.jaltavia.sdk.utils.HandlerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The RTC engine without media: rooms live in this process (one map per app id and room id).
 * Entering a room meets the engines already in it, and each side hears of the other (enter,
 * leave, audio/video/screen available); custom messages and SEI messages reach the others; with
 * volume evaluation on, each engine reports the voice volume of the users it hears (the sender's
 * capture volume while its audio is on and unmuted, 0 when muted on either side). Events go
 * through the SDK's BRTCListenerProxy, on the main thread. Settings are kept; no audio or video
 * is captured, sent or drawn, and a snapshot has no picture. Other engines than the shared one
 * (new BRTCEngine(context)) are other users of the same rooms.
 */
public class BRTCEngine extends BRTCEx {

    private static final Map<String, Map<String, BRTCEngine>> ROOMS = new HashMap<>();

    private final Context context;
    private final BRTCListenerProxy proxy = new BRTCListenerProxy();
    private final BRTCDeviceManager deviceManager;
    private final BRTCBeautyManager beautyManager = new BRTCBeautyManager();
    private final BRTCAudioEffectManager audioEffectManager = new BRTCAudioEffectManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, BRTCVideoView> remoteViews = new HashMap<>();
    private final Map<String, Boolean> remoteAudioMuted = new HashMap<>();
    private final Map<String, Integer> remoteAudioVolume = new HashMap<>();

    private BRTCDef.BRTCParams params;
    private String roomKey;
    private boolean audioStarted;
    private boolean audioMuted;
    private boolean videoStarted;
    private boolean videoMuted;
    private boolean screenStarted;
    private boolean allRemoteAudioMuted;
    private BRTCVideoView localView;
    private int captureVolume = 100;
    private int playoutVolume = 100;
    private int volumeInterval;
    private int customCmdSeq;
    private SdkDebugPanel debugPanel;
    private BRTCDef.BRTCLogLevel logLevel = BRTCDef.BRTCLogLevel.BRTCLogLevelInfo;
    private String logDirPath;
    private BRTCLogListener logListener;
    private BRTCDef.BRTCVideoEncParam videoEncParam;
    private BRTCDef.BRTCNetworkQosParam networkQosParam;
    private BRTCDef.BRTCRenderParams localRenderParams;
    private boolean encoderMirror;
    private BRTCDef.BRTCVideoRotation encoderRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0;
    private BRTCDef.BRTCGSensorMode gSensorMode = BRTCDef.BRTCGSensorMode.BRTCGSensorMode_UIAutoLayout;
    private boolean autoRecvAudio = true;
    private boolean autoRecvVideo = true;

    private final Runnable volumeTick = new Runnable() {
        @Override
        public void run() {
            if (volumeInterval <= 0 || roomKey == null) {
                return;
            }
            ArrayList<BRTCDef.BRTCVolumeInfo> volumes = new ArrayList<>();
            int total = 0;
            for (BRTCEngine member : members()) {
                int v = member.audioOn() ? member.captureVolume : 0;
                if (member != BRTCEngine.this) {
                    if (allRemoteAudioMuted || Boolean.TRUE.equals(remoteAudioMuted.get(member.userId()))) {
                        v = 0;
                    }
                    Integer scale = remoteAudioVolume.get(member.userId());
                    if (scale != null) {
                        v = v * scale / 100;
                    }
                }
                volumes.add(new BRTCDef.BRTCVolumeInfo(member == BRTCEngine.this ? "" : member.userId(), v));
                total = Math.max(total, v);
            }
            proxy.onUserVoiceVolume(volumes, total);
            handler.postDelayed(this, volumeInterval);
        }
    };

    public BRTCEngine(Context context) {
        this.context = context.getApplicationContext();
        HandlerManager.instance().setContext(this.context);
        deviceManager = new BRTCDeviceManager(this, this.context);
    }

    BRTCListener listener() {
        return proxy;
    }

    private String userId() {
        return params == null ? null : params.userId;
    }

    private boolean audioOn() {
        return audioStarted && !audioMuted;
    }

    private boolean videoOn() {
        return videoStarted && !videoMuted;
    }

    private Iterable<BRTCEngine> members() {
        Map<String, BRTCEngine> room = roomKey == null ? null : ROOMS.get(roomKey);
        return room == null ? new ArrayList<>() : new ArrayList<>(room.values());
    }

    private Iterable<BRTCEngine> others() {
        ArrayList<BRTCEngine> others = new ArrayList<>();
        for (BRTCEngine m : members()) {
            if (m != this) {
                others.add(m);
            }
        }
        return others;
    }

    @Override
    public void setListener(BRTCListener listener) {
        proxy.setExternalListener(listener);
    }

    @Override
    public void enterRoom(BRTCDef.BRTCParams enterParams) {
        long start = SystemClock.elapsedRealtime();
        if (enterParams == null || isEmpty(enterParams.roomId) || isEmpty(enterParams.userId) || isEmpty(enterParams.appId)) {
            proxy.onError(-3316, "enterRoom: app id, room id and user id are required", null);
            return;
        }
        if (roomKey != null) {
            leave();
        }
        String key = enterParams.appId + "/" + enterParams.roomId;
        Map<String, BRTCEngine> room = ROOMS.get(key);
        if (room == null) {
            room = new LinkedHashMap<>();
            ROOMS.put(key, room);
        }
        BRTCEngine same = room.get(enterParams.userId);
        if (same != null && same != this) {
            // the same user entering again elsewhere takes the place of the earlier one
            same.proxy.onError(-3320, "the user entered the room elsewhere", null);
            same.leave();
        }
        params = enterParams;
        roomKey = key;
        room.put(enterParams.userId, this);
        proxy.onEnterRoom(SystemClock.elapsedRealtime() - start);
        if (debugPanel != null) {
            debugPanel.setLocalUserId(enterParams.userId);
        }
        for (BRTCEngine other : others()) {
            other.heard(this);
            heard(other);
        }
        if (audioOn()) {
            proxy.onSendFirstLocalAudioFrame();
        }
        if (videoOn()) {
            proxy.onSendFirstLocalVideoFrame(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig.ordinal());
        }
        if (volumeInterval > 0) {
            handler.removeCallbacks(volumeTick);
            handler.postDelayed(volumeTick, volumeInterval);
        }
    }

    /** Another user is in the room: this engine hears of it and of what it sends. */
    private void heard(BRTCEngine other) {
        proxy.onRemoteUserEnterRoom(other.userId());
        if (debugPanel != null) {
            debugPanel.addRemoteUserCardItem(other.userId());
        }
        if (other.audioOn()) {
            proxy.onUserAudioAvailable(other.userId(), true);
        }
        if (other.videoOn()) {
            proxy.onUserVideoAvailable(other.userId(), true);
        }
        if (other.screenStarted) {
            proxy.onUserSubStreamAvailable(other.userId(), true);
        }
    }

    @Override
    public void exitRoom() {
        if (roomKey == null) {
            return;
        }
        leave();
        proxy.onExitRoom(0);
    }

    private void leave() {
        String me = userId();
        for (BRTCEngine other : others()) {
            other.proxy.onRemoteUserLeaveRoom(me, 0);
            other.remoteViews.keySet().removeIf(k -> k.startsWith(me + "/"));
            if (other.debugPanel != null) {
                other.debugPanel.removeRemoteUserCardItem(me);
            }
        }
        Map<String, BRTCEngine> room = ROOMS.get(roomKey);
        if (room != null) {
            room.remove(me);
            if (room.isEmpty()) {
                ROOMS.remove(roomKey);
            }
        }
        roomKey = null;
        remoteViews.clear();
        handler.removeCallbacks(volumeTick);
    }

    void destroy() {
        exitRoom();
        stopLocalPreview();
        stopLocalAudio();
        if (debugPanel != null) {
            debugPanel.showDebugPanel(false, false);
        }
        proxy.setExternalListener(null);
    }

    private void audioChanged(boolean was) {
        boolean now = audioOn();
        if (was == now || roomKey == null) {
            return;
        }
        if (now) {
            proxy.onSendFirstLocalAudioFrame();
        }
        for (BRTCEngine other : others()) {
            other.proxy.onUserAudioAvailable(userId(), now);
        }
    }

    private void videoChanged(boolean was) {
        boolean now = videoOn();
        if (was == now || roomKey == null) {
            return;
        }
        if (now) {
            proxy.onSendFirstLocalVideoFrame(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig.ordinal());
        }
        for (BRTCEngine other : others()) {
            other.proxy.onUserVideoAvailable(userId(), now);
        }
    }

    @Override
    public void startLocalAudio(BRTCDef.BRTCAudioQuality quality) {
        boolean was = audioOn();
        if (!audioStarted) {
            audioStarted = true;
            proxy.onMicDidReady();
        }
        audioChanged(was);
    }

    @Override
    public void stopLocalAudio() {
        boolean was = audioOn();
        audioStarted = false;
        audioChanged(was);
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        boolean was = audioOn();
        audioMuted = mute;
        audioChanged(was);
    }

    @Override
    public void muteRemoteAudio(String userId, boolean mute) {
        remoteAudioMuted.put(userId, mute);
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        allRemoteAudioMuted = mute;
    }

    @Override
    public void setRemoteAudioVolume(String userId, int volume) {
        remoteAudioVolume.put(userId, Math.max(0, Math.min(volume, 100)));
    }

    @Override
    public void startLocalPreview(boolean frontCamera, BRTCVideoView view) {
        boolean was = videoOn();
        localView = view;
        if (!videoStarted) {
            videoStarted = true;
            proxy.onCameraDidReady();
        }
        videoChanged(was);
    }

    @Override
    public void stopLocalPreview() {
        boolean was = videoOn();
        videoStarted = false;
        localView = null;
        videoChanged(was);
    }

    @Override
    public void muteLocalVideo(boolean mute) {
        boolean was = videoOn();
        videoMuted = mute;
        videoChanged(was);
    }

    /** The view the local preview is shown in, or null. */
    public BRTCVideoView getLocalView() {
        return localView;
    }

    /** The view a remote user's stream is shown in, or null. */
    public BRTCVideoView getRemoteView(String userId, BRTCDef.BRTCVideoStreamType streamType) {
        return remoteViews.get(userId + "/" + streamType);
    }

    @Override
    public void startRemoteView(String userId, BRTCDef.BRTCVideoStreamType streamType, BRTCVideoView view) {
        remoteViews.put(userId + "/" + streamType, view);
    }

    @Override
    public void updateRemoteView(String userId, BRTCDef.BRTCVideoStreamType streamType, BRTCVideoView view) {
        if (remoteViews.containsKey(userId + "/" + streamType)) {
            remoteViews.put(userId + "/" + streamType, view);
        }
    }

    @Override
    public void stopRemoteView(String userId, BRTCDef.BRTCVideoStreamType streamType) {
        remoteViews.remove(userId + "/" + streamType);
    }

    @Override
    public void muteRemoteVideoStream(String userId, BRTCDef.BRTCVideoStreamType streamType, boolean mute) {
    }

    @Override
    public void muteAllRemoteVideoStreams(boolean mute) {
    }

    @Override
    public void snapShotVideo(String userId, BRTCDef.BRTCVideoStreamType streamType, BRTCListener.BRTCSnapShotListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onSnapShotVideo(userId, null));
        }
    }

    @Override
    public void startScreenCapture(int streamType, BRTCVideoView view, BRTCDef.BRTCVideoEncParam encParam,
                                   BRTCDef.BRTCScreenShareParams shareParams) {
        if (screenStarted) {
            return;
        }
        screenStarted = true;
        proxy.onScreenCaptureStarted();
        for (BRTCEngine other : others()) {
            other.proxy.onUserSubStreamAvailable(userId(), true);
        }
    }

    @Override
    public void pauseScreenCapture() {
        if (screenStarted) {
            proxy.onScreenCapturePaused();
        }
    }

    @Override
    public void resumeScreenCapture() {
        if (screenStarted) {
            proxy.onScreenCaptureResumed();
        }
    }

    @Override
    public void stopScreenCapture() {
        if (!screenStarted) {
            return;
        }
        screenStarted = false;
        proxy.onScreenCaptureStoped(0);
        for (BRTCEngine other : others()) {
            other.proxy.onUserSubStreamAvailable(userId(), false);
        }
    }

    @Override
    public void stopScreenCapture(boolean keepService) {
        stopScreenCapture();
    }

    @Override
    public BRTCDeviceManager getDeviceManager() {
        return deviceManager;
    }

    @Override
    public BRTCBeautyManager getBeautyManager() {
        return beautyManager;
    }

    @Override
    public BRTCAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    @Override
    public int getAudioCaptureVolume() {
        return captureVolume;
    }

    @Override
    public void setAudioCaptureVolume(int volume) {
        captureVolume = Math.max(0, Math.min(volume, 100));
    }

    @Override
    public int getAudioPlayoutVolume() {
        return playoutVolume;
    }

    @Override
    public void setAudioPlayoutVolume(int volume) {
        playoutVolume = Math.max(0, Math.min(volume, 100));
    }

    @Override
    public void enableAudioVolumeEvaluation(int intervalMs) {
        volumeInterval = intervalMs;
        handler.removeCallbacks(volumeTick);
        if (intervalMs > 0 && roomKey != null) {
            handler.postDelayed(volumeTick, intervalMs);
        }
    }

    @Override
    public boolean sendCustomCmdMsg(int cmdId, byte[] data, boolean reliable, boolean ordered) {
        if (roomKey == null || data == null) {
            return false;
        }
        int seq = ++customCmdSeq;
        for (BRTCEngine other : others()) {
            other.proxy.onRecvCustomCmdMsg(userId(), cmdId, seq, data);
        }
        return true;
    }

    @Override
    public boolean sendSEIMsg(byte[] data, int repeatCount) {
        if (roomKey == null || !videoOn() || data == null) {
            return false;
        }
        for (BRTCEngine other : others()) {
            other.proxy.onRecvSEIMsg(userId(), data);
        }
        return true;
    }

    @Override
    public void setDefaultStreamRecvMode(boolean autoRecvAudio, boolean autoRecvVideo) {
        this.autoRecvAudio = autoRecvAudio;
        this.autoRecvVideo = autoRecvVideo;
    }

    @Override
    public void setVideoEncoderParam(BRTCDef.BRTCVideoEncParam param) {
        videoEncParam = param;
    }

    @Override
    public void setNetworkQosParam(BRTCDef.BRTCNetworkQosParam param) {
        networkQosParam = param;
    }

    @Override
    public void setVideoEncoderMirror(boolean mirror) {
        encoderMirror = mirror;
    }

    @Override
    public void setVideoEncoderRotation(BRTCDef.BRTCVideoRotation rotation) {
        encoderRotation = rotation;
    }

    @Override
    public int enableEncSmallVideoStream(boolean enable, BRTCDef.BRTCVideoEncParam smallVideoEncParam) {
        return 0;
    }

    @Override
    public int setRemoteVideoStreamType(String userId, BRTCDef.BRTCVideoStreamType streamType) {
        return 0;
    }

    @Override
    public void setLocalRenderParams(BRTCDef.BRTCRenderParams params) {
        localRenderParams = params;
    }

    @Override
    public void setRemoteRenderParams(String userId, BRTCDef.BRTCVideoStreamType streamType, BRTCDef.BRTCRenderParams params) {
    }

    @Override
    public void setGSensorMode(BRTCDef.BRTCGSensorMode mode) {
        gSensorMode = mode;
    }

    @Override
    public void setAudioFrameListener(BRTCListener.BRTCAudioFrameListener listener) {
    }

    @Override
    public int setLocalVideoProcessListener(int pixelFormat, int bufferType, BRTCListener.BRTCVideoFrameListener listener) {
        return 0;
    }

    /** Settings as JSON, read by the SDK's extra-params parser. */
    @Override
    public void callExperimentalAPI(String jsonStr) {
        BRTCExtraParamsParser.getInstance().parseExtraParams(jsonStr);
    }

    @Override
    public void setLogLevel(BRTCDef.BRTCLogLevel level) {
        logLevel = level;
    }

    @Override
    public void setLogDirPath(String path) {
        logDirPath = path;
    }

    @Override
    public void setLogListener(BRTCLogListener listener) {
        logListener = listener;
    }

    /** Shows or hides the SDK's debug panel (a floating window). */
    @Override
    public void setConsoleEnabled(boolean enabled) {
        if (debugPanel == null) {
            if (!enabled) {
                return;
            }
            debugPanel = new SdkDebugPanel(context);
            if (userId() != null) {
                debugPanel.setLocalUserId(userId());
            }
        }
        debugPanel.showDebugPanel(enabled, false);
    }

    @Override
    public void setVideoMuteImage(Bitmap image, int fps) {
    }

    @Override
    public void setWatermark(Bitmap image, int streamType, float x, float y, float width, float height) {
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
