package app.rtcapi;

import android.view.SurfaceView;

/** One RTC channel of a call: join and leave, local media, views, and listeners of its events. */
public interface RtcController {
    void joinChannel(String token, String channelId, String optionalInfo, int optionalUid);

    boolean isJoined();

    void leave();

    void addListener(RtcListener listener);

    void removeListener(RtcListener listener);

    /** uid 0 is the local user. */
    void setupVideoView(SurfaceView view, int uid);

    void setVideoEnabled(boolean enabled);

    void muteLocalVideo(boolean mute);

    boolean isAudioMuted();

    void setAudioMuted(boolean muted);

    void setEnableSpeakerphone(boolean speaker);

    void switchCamera();
}
