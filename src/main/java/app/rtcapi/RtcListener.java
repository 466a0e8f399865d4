package app.rtcapi;

/** What an RtcController reports about its channel, on the main thread. */
public interface RtcListener {
    /** An engine error; -1 stands for a lost connection. */
    void onError(int err);

    void onFirstRemoteAudioFrame(int uid, int elapsed);

    void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onNetworkQuality(int uid, int txQuality, int rxQuality);

    void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed);

    void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed);

    /** Seconds spent in the channel so far. */
    void onRtcStats(int totalDuration);

    void onUserJoined(int uid, int elapsed);

    void onUserOffline(int uid, int reason);
}
