/*
 * Every statistics and info class below keeps only a few of the public fields of the RTC SDK's
 * class of that name, and the face position and probe result classes keep none, so code that reads
 * any other field does not build against this stub.
 */
package io.agora.rtc;

import android.graphics.Rect;

import io.agora.rtc.models.UserInfo;

/**
 * Stand-in for the RTC engine's (3.x) event handler: the callbacks the app overrides, each an
 * empty default, and the statistics types they carry. RtcEngine (the in-memory stand-in) calls
 * the join, user, mute and leave callbacks; the others are never raised here.
 */
public abstract class IRtcEngineEventHandler {

    /** One speaker's volume in an audio volume indication. */
    public static class AudioVolumeInfo {
        /**
         * The SDK's AudioVolumeInfo also carries a voice activity flag and a channel id; this stub
         * keeps only uid and volume.
         */
        public int uid;
        public int volume;
    }

    /** A face found in the local camera frame. */
    public static class AgoraFacePositionInfo {
    }

    /** The result of a last-mile network probe. */
    public static class LastmileProbeResult {
    }

    /** Statistics of the current call. */
    public static class RtcStats {
        /**
         * The SDK's RtcStats also carries byte counts, bitrates, latency, CPU and memory figures;
         * here the stub RtcEngine fills only totalDuration and users, and only when it leaves a
         * channel.
         */
        public int totalDuration;
        public int users;
        public int txPacketLossRate;
        public int rxPacketLossRate;
    }

    /** Statistics of the local audio stream. */
    public static class LocalAudioStats {
        public int sentBitrate;
    }

    /** Statistics of the local video stream. */
    public static class LocalVideoStats {
        public int sentBitrate;
    }

    /** Statistics of one remote audio stream. */
    public static class RemoteAudioStats {
        public int uid;
        public int audioLossRate;
    }

    /** Statistics of one remote video stream. */
    public static class RemoteVideoStats {
        public int uid;
        public int packetLossRate;
    }

    /** Statistics of the accelerated transport. */
    public static class WlAccStats {
        public int e2eDelayPercent;
    }

    public void onActiveSpeaker(int uid) {
    }

    public void onAudioEffectFinished(int soundId) {
    }

    public void onAudioMixingFinished() {
    }

    public void onAudioMixingStateChanged(int state, int errorCode) {
    }

    public void onAudioPublishStateChanged(String channel, int oldState, int newState, int elapse) {
    }

    public void onAudioQuality(int uid, int quality, short delay, short lost) {
    }

    public void onAudioRouteChanged(int routing) {
    }

    public void onAudioSubscribeStateChanged(String channel, int uid, int oldState, int newState, int elapse) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onCameraExposureAreaChanged(Rect rect) {
    }

    public void onCameraFocusAreaChanged(Rect rect) {
    }

    public void onCameraReady() {
    }

    public void onChannelMediaRelayEvent(int code) {
    }

    public void onChannelMediaRelayStateChanged(int state, int code) {
    }

    public void onClientRoleChangeFailed(int reason, int currentRole) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onConnectionBanned() {
    }

    public void onConnectionInterrupted() {
    }

    public void onConnectionLost() {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onContentInspectResult(int result) {
    }

    public void onError(int err) {
    }

    public void onFacePositionChanged(int imageWidth, int imageHeight, AgoraFacePositionInfo[] faces) {
    }

    public void onFirstLocalAudioFramePublished(int elapsed) {
    }

    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
    }

    public void onFirstLocalVideoFramePublished(int elapsed) {
    }

    public void onFirstRemoteAudioDecoded(int uid, int elapsed) {
    }

    public void onFirstRemoteAudioFrame(int uid, int elapsed) {
    }

    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLastmileProbeResult(LastmileProbeResult result) {
    }

    public void onLastmileQuality(int quality) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onLocalAudioStateChanged(int state, int error) {
    }

    public void onLocalAudioStats(LocalAudioStats stats) {
    }

    public void onLocalPublishFallbackToAudioOnly(boolean isFallbackOrRecover) {
    }

    public void onLocalUserRegistered(int uid, String userAccount) {
    }

    public void onLocalVideoStateChanged(int localVideoState, int error) {
    }

    public void onLocalVideoStats(LocalVideoStats stats) {
    }

    public void onMediaEngineLoadSuccess() {
    }

    public void onMediaEngineStartCallSuccess() {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public void onNetworkTypeChanged(int type) {
    }

    public void onProxyConnected(String channel, int uid, int proxyType, String localProxyIp, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
    }

    public void onRemoteAudioStats(RemoteAudioStats stats) {
    }

    public void onRemoteAudioTransportStats(int uid, int delay, int lost, int rxKBitRate) {
    }

    public void onRemoteSubscribeFallbackToAudioOnly(int uid, boolean isFallbackOrRecover) {
    }

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }

    public void onRemoteVideoStats(RemoteVideoStats stats) {
    }

    public void onRemoteVideoTransportStats(int uid, int delay, int lost, int rxKBitRate) {
    }

    public void onRequestToken() {
    }

    public void onRtcStats(RtcStats stats) {
    }

    public void onRtmpStreamingEvent(String url, int eventCode) {
    }

    public void onRtmpStreamingStateChanged(String url, int state, int errCode) {
    }

    public void onSnapshotTaken(String channel, int uid, String filePath, int width, int height, int errCode) {
    }

    public void onStreamInjectedStatus(String url, int uid, int status) {
    }

    public void onStreamMessage(int uid, int streamId, byte[] data) {
    }

    public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {
    }

    public void onTokenPrivilegeWillExpire(String token) {
    }

    public void onTranscodingUpdated() {
    }

    public void onUploadLogResult(String requestId, boolean success, int reason) {
    }

    public void onUserInfoUpdated(int uid, UserInfo userInfo) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }

    public void onUserMuteVideo(int uid, boolean muted) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onVideoPublishStateChanged(String channel, int oldState, int newState, int elapse) {
    }

    public void onVideoSizeChanged(int uid, int width, int height, int rotation) {
    }

    public void onVideoStopped() {
    }

    public void onVideoSubscribeStateChanged(String channel, int uid, int oldState, int newState, int elapse) {
    }

    public void onWlAccMessage(int reason, int action, String wlAccMsg) {
    }

    public void onWlAccStats(WlAccStats currentStats, WlAccStats averageStats) {
    }
}
