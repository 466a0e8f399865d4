/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.wrapper;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.wrapper.impl.LPCameraView;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import com.baijiayun.bjyrtcengine.Defines;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The user's own stream. The stand-in has no camera or microphone: it keeps which of them are
 * attached and, while publishing, tells the room (media_publish) so the others see this user
 * speaking with audio and video on or off.
 */
public class LPRecorder {
    private final LPSDKContext context;
    private LPCameraView preview;
    private boolean audioAttached;
    private boolean videoAttached;
    private boolean publishing;
    private boolean frontCamera = true;
    private LPConstants.LPResolutionType definition = LPConstants.LPResolutionType._540;
    private final BehaviorSubject<Boolean> micOn = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> cameraOn = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Defines.BJYRtcCommon.VideoMirrorMode> mirror =
            BehaviorSubject.createDefault(Defines.BJYRtcCommon.VideoMirrorMode.AUTO_MIRROR);
    private float beautyLevel;
    private float whitenessLevel;
    private boolean musicMode;

    public LPRecorder(LPSDKContext context) {
        this.context = context;
    }

    private void sendState() {
        if (!publishing) return;
        JsonObject m = new JsonObject();
        m.addProperty("media_id", context.getCurrentUser().userId);
        m.addProperty("audio_on", audioAttached);
        m.addProperty("video_on", videoAttached);
        context.getRoomServer().send("media_publish", m);
    }

    public void setPreview(LPCameraView preview) {
        this.preview = preview;
    }

    public LPCameraView getPreview() {
        return preview;
    }

    public void setCaptureVideoDefinition(LPConstants.LPResolutionType definition) {
        this.definition = definition;
    }

    public LPConstants.LPResolutionType getVideoDefinition() {
        return definition;
    }

    public LPConstants.LPResolutionType getMaxVideoDefinition() {
        return LPConstants.LPResolutionType._1080;
    }

    public void publish() {
        publishing = true;
        sendState();
    }

    public boolean isPublishing() {
        return publishing;
    }

    public void stopPublishing() {
        if (!publishing) return;
        audioAttached = false;
        videoAttached = false;
        micOn.onNext(false);
        cameraOn.onNext(false);
        sendState();
        publishing = false;
    }

    public void attachAVideo() {
        audioAttached = true;
        videoAttached = true;
        micOn.onNext(true);
        cameraOn.onNext(true);
        sendState();
    }

    public void attachAudio() {
        audioAttached = true;
        micOn.onNext(true);
        sendState();
    }

    public void detachAudio() {
        audioAttached = false;
        micOn.onNext(false);
        sendState();
    }

    public void attachVideo() {
        videoAttached = true;
        cameraOn.onNext(true);
        sendState();
    }

    public void detachVideo() {
        videoAttached = false;
        cameraOn.onNext(false);
        sendState();
    }

    public boolean isAudioAttached() {
        return audioAttached;
    }

    public boolean isVideoAttached() {
        return videoAttached;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    /** True: the front camera. */
    public boolean getCameraOrientation() {
        return frontCamera;
    }

    public Defines.BJYRtcCommon.VideoMirrorMode getLocalVideoMirrorMode() {
        return mirror.getValue();
    }

    public void setLocalVideoMirrorMode(Defines.BJYRtcCommon.VideoMirrorMode mode) {
        mirror.onNext(mode);
    }

    public float getBeautyLevel() {
        return beautyLevel;
    }

    public void setBeautyLevel(float level) {
        beautyLevel = level;
    }

    public float getWhitenessLevel() {
        return whitenessLevel;
    }

    public void setWhitenessLevel(float level) {
        whitenessLevel = level;
    }

    /** Music mode: the microphone keeps music as it is (no noise or echo cancelling). */
    public boolean isMusicModeOn() {
        return musicMode;
    }

    public void changeMusicMode(boolean on) {
        musicMode = on;
    }

    public Observable<Boolean> getObservableOfMicOn() {
        return micOn;
    }

    public Observable<Boolean> getObservableOfCameraOn() {
        return cameraOn;
    }

    public Observable<Defines.BJYRtcCommon.VideoMirrorMode> getObservableOfLocalVideoMirrorMode() {
        return mirror;
    }
}
