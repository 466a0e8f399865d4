/*
 * Writes a log line for each event callback the RTC engine delivers to this handler. Every
 * override first forwards its arguments to the same method in IRtcEngineEventHandler and then
 * builds a message from the callback name and some or all of its arguments. The message goes to
 * CallLogger under a single shared tag. onError goes through logError; all other callbacks use
 * logDebug. The only state is a timestamp that limits onRtcStats output to about one line per ten
 * seconds; every other callback logs each time it fires.
 */
package app.rtc;

import android.graphics.Rect;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.models.UserInfo;

import app.call.CallLogger;

/**
 * Nothing is logged until an instance is handed to the engine as its event handler. Because
 * lastStatsTime is an instance field, two instances throttle their stats lines separately and may
 * both log for the same period.
 */
public class RtcEventLogger extends IRtcEngineEventHandler {

    /**
     * Every log call in this class passes this value as its first argument, so all of the
     * handler's output shares the tag "a".
     */
    public static final String TAG = "a";

    /**
     * Holds the System.currentTimeMillis() value from the last onRtcStats call that was logged.
     * Its initial value of 0 makes the first stats callback log at once, because the current epoch
     * time minus 0 is far above 10000. The field is public and non-final, so any code holding the
     * instance can change it and move the next logged stats line earlier or later.
     */
    public long lastStatsTime = 0L;

    /**
     * Each override calls super before logging, so any behaviour the base handler has runs before
     * the message is built, even if building the message throws.
     */
    @Override
    public void onActiveSpeaker(int uid) {
        super.onActiveSpeaker(uid);
        CallLogger.logDebug(TAG, "onActiveSpeaker uid:" + uid);
    }

    @Override
    public void onAudioEffectFinished(int soundId) {
        super.onAudioEffectFinished(soundId);
        CallLogger.logDebug(TAG, "onAudioEffectFinished soundId:" + soundId);
    }

    @Override
    public void onAudioMixingFinished() {
        super.onAudioMixingFinished();
        CallLogger.logDebug(TAG, "onAudioMixingFinished");
    }

    @Override
    public void onAudioMixingStateChanged(int state, int errorCode) {
        super.onAudioMixingStateChanged(state, errorCode);
        CallLogger.logDebug(TAG, "onAudioMixingStateChanged state:" + state + ", errorCode:" + errorCode);
    }

    @Override
    public void onAudioPublishStateChanged(String channel, int oldState, int newState, int elapse) {
        super.onAudioPublishStateChanged(channel, oldState, newState, elapse);
        CallLogger.logDebug(TAG, "onAudioPublishStateChanged channel:" + channel + ", oldState:" + oldState
                + ", newState:" + newState + ", elapse:" + elapse);
    }

    /**
     * delay and lost arrive as short values and are appended as signed decimal numbers, the same
     * way the int arguments are.
     */
    @Override
    public void onAudioQuality(int uid, int quality, short delay, short lost) {
        super.onAudioQuality(uid, quality, delay, lost);
        CallLogger.logDebug(TAG, "onAudioQuality uid:" + uid + ", quality:" + quality
                + ", delay:" + delay + ", lost:" + lost);
    }

    @Override
    public void onAudioRouteChanged(int routing) {
        super.onAudioRouteChanged(routing);
        CallLogger.logDebug(TAG, "onAudioRouteChanged routing:" + routing);
    }

    @Override
    public void onAudioSubscribeStateChanged(String channel, int uid, int oldState, int newState, int elapse) {
        super.onAudioSubscribeStateChanged(channel, uid, oldState, newState, elapse);
        CallLogger.logDebug(TAG, "onAudioSubscribeStateChanged channel:" + channel + ",uid:" + uid
                + ", oldState:" + oldState + ", newState:" + newState + ", elapse:" + elapse);
    }

    /**
     * Builds one compact entry per speaker so that a single log line covers the whole volume
     * report, however many speakers it contains.
     */
    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        super.onAudioVolumeIndication(speakers, totalVolume);
        // The builder starts empty, so a null speakers array logs "speakers:" with nothing after
        // it.
        StringBuilder stringBuilder = new StringBuilder();
        if (speakers != null) {
            for (AudioVolumeInfo audioVolumeInfo : speakers) {
                // With speakers {uid 7, volume 40} and {uid 9, volume 12}, the loop produces
                // "7:40|9:12|", and the trim below leaves "7:40|9:12".
                stringBuilder.append(audioVolumeInfo.uid).append(":").append(audioVolumeInfo.volume).append("|");
            }
            // Drop the trailing separator, if any
            if (stringBuilder.length() > 0) {
                // Without the length check, an empty array would reach deleteCharAt(-1) and throw
                // StringIndexOutOfBoundsException.
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
        }
        // Concatenating the StringBuilder calls its toString, so the trimmed text is what appears
        // in the message.
        CallLogger.logDebug(TAG, "onAudioVolumeIndication speakers:" + stringBuilder + ", totalVolume:" + totalVolume);
    }

    /**
     * The android.graphics.Rect is added through its toString, which prints the left, top, right
     * and bottom coordinates.
     */
    @Override
    public void onCameraExposureAreaChanged(Rect rect) {
        super.onCameraExposureAreaChanged(rect);
        CallLogger.logDebug(TAG, "onCameraExposureAreaChanged rect:" + rect);
    }

    @Override
    public void onCameraFocusAreaChanged(Rect rect) {
        super.onCameraFocusAreaChanged(rect);
        CallLogger.logDebug(TAG, "onCameraFocusAreaChanged rect:" + rect);
    }

    @Override
    public void onCameraReady() {
        super.onCameraReady();
        CallLogger.logDebug(TAG, "onCameraReady");
    }

    @Override
    public void onChannelMediaRelayEvent(int code) {
        super.onChannelMediaRelayEvent(code);
        CallLogger.logDebug(TAG, "onChannelMediaRelayEvent code:" + code);
    }

    @Override
    public void onChannelMediaRelayStateChanged(int state, int code) {
        super.onChannelMediaRelayStateChanged(state, code);
        CallLogger.logDebug(TAG, "onChannelMediaRelayStateChanged state:" + state + ", code:" + code);
    }

    @Override
    public void onClientRoleChangeFailed(int reason, int currentRole) {
        super.onClientRoleChangeFailed(reason, currentRole);
        CallLogger.logDebug(TAG, "onClientRoleChangeFailed reason:" + reason + ", currentRole:" + currentRole);
    }

    @Override
    public void onClientRoleChanged(int oldRole, int newRole) {
        super.onClientRoleChanged(oldRole, newRole);
        CallLogger.logDebug(TAG, "onClientRoleChanged oldRole:" + oldRole + ", newRole:" + newRole);
    }

    @Override
    public void onConnectionBanned() {
        super.onConnectionBanned();
        CallLogger.logDebug(TAG, "onConnectionBanned");
    }

    @Override
    public void onConnectionInterrupted() {
        super.onConnectionInterrupted();
        CallLogger.logDebug(TAG, "onConnectionInterrupted");
    }

    @Override
    public void onConnectionLost() {
        super.onConnectionLost();
        CallLogger.logDebug(TAG, "onConnectionLost");
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        super.onConnectionStateChanged(state, reason);
        CallLogger.logDebug(TAG, "onConnectionStateChanged state:" + state + ", reason:" + reason);
    }

    @Override
    public void onContentInspectResult(int result) {
        super.onContentInspectResult(result);
        CallLogger.logDebug(TAG, "onContentInspectResult result:" + result);
    }

    /**
     * This is the only callback routed to logError instead of logDebug, so engine error codes can
     * be told apart by log level.
     */
    @Override
    public void onError(int err) {
        super.onError(err);
        CallLogger.logError(TAG, "onError:" + err);
    }

    /**
     * The faces array is passed on to super but left out of the message; only the image dimensions
     * are logged.
     */
    @Override
    public void onFacePositionChanged(int imageWidth, int imageHeight, AgoraFacePositionInfo[] faces) {
        super.onFacePositionChanged(imageWidth, imageHeight, faces);
        CallLogger.logDebug(TAG, "onFacePositionChanged imageWidth:" + imageWidth + ", imageHeight:" + imageHeight);
    }

    @Override
    public void onFirstLocalAudioFramePublished(int elapsed) {
        super.onFirstLocalAudioFramePublished(elapsed);
        CallLogger.logDebug(TAG, "onFirstLocalAudioFramePublished elapsed:" + elapsed);
    }

    @Override
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
        super.onFirstLocalVideoFrame(width, height, elapsed);
        CallLogger.logDebug(TAG, "onFirstLocalVideoFrame width:" + width + ", height:" + height + ", elapsed:" + elapsed);
    }

    @Override
    public void onFirstLocalVideoFramePublished(int elapsed) {
        super.onFirstLocalVideoFramePublished(elapsed);
        CallLogger.logDebug(TAG, "onFirstLocalVideoFramePublished elapsed:" + elapsed);
    }

    @Override
    public void onFirstRemoteAudioDecoded(int uid, int elapsed) {
        super.onFirstRemoteAudioDecoded(uid, elapsed);
        CallLogger.logDebug(TAG, "onFirstRemoteAudioDecoded uid:" + uid + ", elapsed:" + elapsed);
    }

    @Override
    public void onFirstRemoteAudioFrame(int uid, int elapsed) {
        super.onFirstRemoteAudioFrame(uid, elapsed);
        CallLogger.logDebug(TAG, "onFirstRemoteAudioFrame uid:" + uid + " elapsed:" + elapsed);
    }

    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        super.onFirstRemoteVideoFrame(uid, width, height, elapsed);
        CallLogger.logDebug(TAG, "onFirstRemoteVideoFrame uid:" + uid
                + ", width:" + width + ", height" + height + ", elapsed:" + elapsed);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onJoinChannelSuccess(channel, uid, elapsed);
        CallLogger.logDebug(TAG, "onJoinChannelSuccess : channel:" + channel + ", uid:" + uid + ", elapsed:" + elapsed);
    }

    /**
     * The probe result object is added through its own toString, so the detail in the log depends
     * on that class.
     */
    @Override
    public void onLastmileProbeResult(LastmileProbeResult result) {
        super.onLastmileProbeResult(result);
        CallLogger.logDebug(TAG, "onLastmileProbeResult result:" + result);
    }

    @Override
    public void onLastmileQuality(int quality) {
        super.onLastmileQuality(quality);
        CallLogger.logDebug(TAG, "onLastmileQuality quality:" + quality);
    }

    /**
     * Only totalDuration is read from stats; the other RtcStats fields delivered on leave are not
     * logged.
     */
    @Override
    public void onLeaveChannel(RtcStats stats) {
        super.onLeaveChannel(stats);
        CallLogger.logDebug(TAG, "onLeaveChannel totalDuration:" + stats.totalDuration);
    }

    @Override
    public void onLocalAudioStateChanged(int state, int error) {
        super.onLocalAudioStateChanged(state, error);
        CallLogger.logDebug(TAG, "onLocalAudioStateChanged state:" + state + ", error:" + error);
    }

    /**
     * Only sentBitrate is taken from the local audio stats.
     */
    @Override
    public void onLocalAudioStats(LocalAudioStats stats) {
        super.onLocalAudioStats(stats);
        CallLogger.logDebug(TAG, "onLocalAudioStats sentBitrate:" + stats.sentBitrate);
    }

    @Override
    public void onLocalPublishFallbackToAudioOnly(boolean isFallbackOrRecover) {
        super.onLocalPublishFallbackToAudioOnly(isFallbackOrRecover);
        CallLogger.logDebug(TAG, "onLocalPublishFallbackToAudioOnly isFallbackOrRecover:" + isFallbackOrRecover);
    }

    @Override
    public void onLocalUserRegistered(int uid, String userAccount) {
        super.onLocalUserRegistered(uid, userAccount);
        CallLogger.logDebug(TAG, "onLocalUserRegistered uid:" + uid + " userAccount:" + userAccount);
    }

    @Override
    public void onLocalVideoStateChanged(int localVideoState, int error) {
        super.onLocalVideoStateChanged(localVideoState, error);
        CallLogger.logDebug(TAG, "onLocalVideoStateChanged localVideoState:" + localVideoState + ", error:" + error);
    }

    /**
     * Only sentBitrate is taken from the local video stats, in the same format as the audio case.
     */
    @Override
    public void onLocalVideoStats(LocalVideoStats stats) {
        super.onLocalVideoStats(stats);
        CallLogger.logDebug(TAG, "onLocalVideoStats sentBitrate:" + stats.sentBitrate);
    }

    @Override
    public void onMediaEngineLoadSuccess() {
        super.onMediaEngineLoadSuccess();
        CallLogger.logDebug(TAG, "onMediaEngineLoadSuccess");
    }

    @Override
    public void onMediaEngineStartCallSuccess() {
        super.onMediaEngineStartCallSuccess();
        CallLogger.logDebug(TAG, "onMediaEngineStartCallSuccess");
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        super.onNetworkQuality(uid, txQuality, rxQuality);
        CallLogger.logDebug(TAG, "onNetworkQuality uid:" + uid
                + ", txQuality:" + txQuality + ", rxQuality:" + rxQuality);
    }

    @Override
    public void onNetworkTypeChanged(int type) {
        super.onNetworkTypeChanged(type);
        CallLogger.logDebug(TAG, "onNetworkTypeChanged type:" + type);
    }

    /**
     * The message includes the channel, the uid, the proxy type, the local proxy IP string and the
     * elapsed value exactly as the engine passes them.
     */
    @Override
    public void onProxyConnected(String channel, int uid, int proxyType, String localProxyIp, int elapsed) {
        super.onProxyConnected(channel, uid, proxyType, localProxyIp, elapsed);
        CallLogger.logDebug(TAG, "onProxyConnected channel:" + channel + ", uid:" + uid + ", proxyType:" + proxyType
                + ", localProxyIp:" + localProxyIp + ", elapsed:" + elapsed);
    }

    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onRejoinChannelSuccess(channel, uid, elapsed);
        CallLogger.logDebug(TAG, "onRejoinChannelSuccess : channel:" + channel + ", uid:" + uid + ", elapsed:" + elapsed);
    }

    @Override
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
        super.onRemoteAudioStateChanged(uid, state, reason, elapsed);
        CallLogger.logDebug(TAG, "onRemoteAudioStateChanged uid:" + uid
                + ", state:" + state + ", reason:" + reason + ", elapsed:" + elapsed);
    }

    /**
     * Of the remote audio stats, only uid and audioLossRate are logged.
     */
    @Override
    public void onRemoteAudioStats(RemoteAudioStats stats) {
        super.onRemoteAudioStats(stats);
        CallLogger.logDebug(TAG, "onRemoteAudioStats uid:" + stats.uid + ", audioLossRate:" + stats.audioLossRate);
    }

    @Override
    public void onRemoteAudioTransportStats(int uid, int delay, int lost, int rxKBitRate) {
        super.onRemoteAudioTransportStats(uid, delay, lost, rxKBitRate);
        CallLogger.logDebug(TAG, "onRemoteAudioTransportStats uid:" + uid + ", delay:" + delay
                + ", lost:" + lost + ", rxKBitRate:" + rxKBitRate);
    }

    @Override
    public void onRemoteSubscribeFallbackToAudioOnly(int uid, boolean isFallbackOrRecover) {
        super.onRemoteSubscribeFallbackToAudioOnly(uid, isFallbackOrRecover);
        CallLogger.logDebug(TAG, "onRemoteSubscribeFallbackToAudioOnly uid:" + uid + ", isFallbackOrRecover:" + isFallbackOrRecover);
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
        CallLogger.logDebug(TAG, "onRemoteVideoStateChanged uid:" + uid + ", state:" + state
                + ", reason:" + reason + ", elapsed:" + elapsed);
    }

    /**
     * Of the remote video stats, only uid and packetLossRate are logged.
     */
    @Override
    public void onRemoteVideoStats(RemoteVideoStats stats) {
        super.onRemoteVideoStats(stats);
        CallLogger.logDebug(TAG, "onRemoteVideoStats uid:" + stats.uid + ", packetLossRate:" + stats.packetLossRate);
    }

    @Override
    public void onRemoteVideoTransportStats(int uid, int delay, int lost, int rxKBitRate) {
        super.onRemoteVideoTransportStats(uid, delay, lost, rxKBitRate);
        CallLogger.logDebug(TAG, "onRemoteVideoTransportStats uid:" + uid + ", delay:" + delay
                + ", lost:" + lost + ", rxKBitRate:" + rxKBitRate);
    }

    @Override
    public void onRequestToken() {
        super.onRequestToken();
        CallLogger.logDebug(TAG, "onRequestToken");
    }

    /**
     * Throttles logging because this callback repeats for as long as the call lasts. Logging every
     * report would fill the log, while one line per ten seconds still shows trends in user count,
     * duration and packet loss.
     */
    @Override
    public void onRtcStats(RtcStats stats) {
        super.onRtcStats(stats);
        // Log the stats at most once every 10 seconds
        if (System.currentTimeMillis() - lastStatsTime > 10000L) {
            // The clock is read a second time here, so the stored value can be a few milliseconds
            // later than the one compared above. The next window is measured from this stored
            // value.
            lastStatsTime = System.currentTimeMillis();
            CallLogger.logDebug(TAG, "onRtcStats users:" + stats.users + ", totalDuration:" + stats.totalDuration
                    + ", rxPacketLossRate:" + stats.rxPacketLossRate + ", txPacketLossRate:" + stats.txPacketLossRate);
        }
    }

    /**
     * The stream URL is logged in full, next to the event code.
     */
    @Override
    public void onRtmpStreamingEvent(String url, int eventCode) {
        super.onRtmpStreamingEvent(url, eventCode);
        CallLogger.logDebug(TAG, "onRtmpStreamingEvent url:" + url + ", event:" + eventCode);
    }

    @Override
    public void onRtmpStreamingStateChanged(String url, int state, int errCode) {
        super.onRtmpStreamingStateChanged(url, state, errCode);
        CallLogger.logDebug(TAG, "onRtmpStreamingStateChanged url:" + url + ", state:" + state + ", errCode:" + errCode);
    }

    /**
     * The channel argument goes to super but is left out of the message; uid, file path,
     * dimensions and error code are logged.
     */
    @Override
    public void onSnapshotTaken(String channel, int uid, String filePath, int width, int height, int errCode) {
        super.onSnapshotTaken(channel, uid, filePath, width, height, errCode);
        CallLogger.logDebug(TAG, "onSnapshotTaken uid:" + uid
                + ", filePath:" + filePath + ", width:" + width + ", height:" + height + ", errCode:" + errCode);
    }

    @Override
    public void onStreamInjectedStatus(String url, int uid, int status) {
        super.onStreamInjectedStatus(url, uid, status);
        CallLogger.logDebug(TAG, "onStreamInjectedStatus url:" + url + ", uid:" + uid + ", status:" + status);
    }

    /**
     * The whole payload is turned into text with new String(data), which uses the platform default
     * charset, so non-text bytes show up as replacement characters in the log.
     */
    @Override
    public void onStreamMessage(int uid, int streamId, byte[] data) {
        super.onStreamMessage(uid, streamId, data);
        CallLogger.logDebug(TAG, "onStreamMessage uid:" + uid + ", streamId:" + streamId + ", data:" + new String(data));
    }

    @Override
    public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {
        super.onStreamMessageError(uid, streamId, error, missed, cached);
        CallLogger.logDebug(TAG, "onStreamMessageError uid:" + uid + ", streamId:" + streamId
                + ", error:" + error + ", missed:" + missed + ", cached:" + cached);
    }

    /**
     * The token argument is passed to super but kept out of the message; only the event name is
     * logged.
     */
    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        super.onTokenPrivilegeWillExpire(token);
        CallLogger.logDebug(TAG, "onTokenPrivilegeWillExpire");
    }

    @Override
    public void onTranscodingUpdated() {
        super.onTranscodingUpdated();
        CallLogger.logDebug(TAG, "onTranscodingUpdated");
    }

    @Override
    public void onUploadLogResult(String requestId, boolean success, int reason) {
        super.onUploadLogResult(requestId, success, reason);
        CallLogger.logDebug(TAG, "onUploadLogResult requestId:" + requestId
                + ", success:" + success + ", reason:" + reason);
    }

    /**
     * Reads uid and userAccount from the supplied UserInfo, so the line shows the callback's uid
     * next to the uid stored in the info object.
     */
    @Override
    public void onUserInfoUpdated(int uid, UserInfo userInfo) {
        super.onUserInfoUpdated(uid, userInfo);
        CallLogger.logDebug(TAG, "onUserInfoUpdated uid:" + uid + ", userInfo{ uid:" + userInfo.uid
                + ", account:" + userInfo.userAccount + " }");
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        super.onUserJoined(uid, elapsed);
        CallLogger.logDebug(TAG, "onUserJoined uid:" + uid + ", elapsed:" + elapsed);
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
        super.onUserMuteAudio(uid, muted);
        CallLogger.logDebug(TAG, "onUserMuteAudio uid:" + uid + ", muted:" + muted);
    }

    /**
     * Unlike onUserMuteAudio, the message carries only the event name; uid and muted reach super
     * but are not logged.
     */
    @Override
    public void onUserMuteVideo(int uid, boolean muted) {
        super.onUserMuteVideo(uid, muted);
        CallLogger.logDebug(TAG, "onUserMuteVideo");
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        super.onUserOffline(uid, reason);
        CallLogger.logDebug(TAG, "onUserOffline uid:" + uid + ", reason:" + reason);
    }

    @Override
    public void onVideoPublishStateChanged(String channel, int oldState, int newState, int elapse) {
        super.onVideoPublishStateChanged(channel, oldState, newState, elapse);
        CallLogger.logDebug(TAG, "onVideoPublishStateChanged channel:" + channel + ", oldState:" + oldState
                + ", newState:" + newState + ", elapse:" + elapse);
    }

    @Override
    public void onVideoSizeChanged(int uid, int width, int height, int rotation) {
        super.onVideoSizeChanged(uid, width, height, rotation);
        CallLogger.logDebug(TAG, "onVideoSizeChanged uid:" + uid
                + ", width:" + width + ", height:" + height + ", rotation:" + rotation);
    }

    @Override
    public void onVideoStopped() {
        super.onVideoStopped();
        CallLogger.logDebug(TAG, "onVideoStopped");
    }

    @Override
    public void onVideoSubscribeStateChanged(String channel, int uid, int oldState, int newState, int elapse) {
        super.onVideoSubscribeStateChanged(channel, uid, oldState, newState, elapse);
        CallLogger.logDebug(TAG, "onVideoSubscribeStateChanged channel:" + channel + ",uid:" + uid
                + ", oldState:" + oldState + ", newState:" + newState + ", elapse:" + elapse);
    }

    @Override
    public void onWlAccMessage(int reason, int action, String wlAccMsg) {
        super.onWlAccMessage(reason, action, wlAccMsg);
        CallLogger.logDebug(TAG, "onWlAccMessage reason:" + reason + ", action:" + action + ", wlAccMsg:" + wlAccMsg);
    }

    /**
     * Only e2eDelayPercent is read from each stats object, giving the current and average values
     * side by side; the other WlAccStats fields are not logged.
     */
    @Override
    public void onWlAccStats(WlAccStats currentStats, WlAccStats averageStats) {
        super.onWlAccStats(currentStats, averageStats);
        CallLogger.logDebug(TAG, "onWlAccStats currentStats.e2eDelayPercent:" + currentStats.e2eDelayPercent
                + ", averageStats.e2eDelayPercent:" + averageStats.e2eDelayPercent);
    }
}
