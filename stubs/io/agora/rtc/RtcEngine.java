package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the RTC engine (3.x): a device and a media server, so no audio or video moves and
 * the media settings (profile, role, encoder, canvases, speaker, camera) are taken and not used.
 * Channels live in memory in this process: engines that join the same channel see each other
 * join, mute and leave through their event handlers, on the main thread as the app expects.
 */
public class RtcEngine {
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    private static int nextUid = 1000;
    private static RtcEngine current;

    private final IRtcEngineEventHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String channel;
    private int uid;
    private long joinedAt;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /** Makes the engine of this process; a later create replaces it as the one destroy() ends. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        current = new RtcEngine(handler);
        return current;
    }

    /** Ends the current engine: it leaves its channel first. */
    public static synchronized void destroy() {
        if (current != null) {
            current.leaveChannel();
            current = null;
        }
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        return 0;
    }

    public int setParameters(String parameters) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int disableVideo() {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    /** Joins a channel; uid 0 asks for one to be given. Returns 0, or -17 when already in one. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        synchronized (CHANNELS) {
            if (channel != null) {
                return -17;
            }
            channel = channelName;
            uid = optionalUid != 0 ? optionalUid : nextUid++;
            joinedAt = SystemClock.elapsedRealtime();
            List<RtcEngine> members = CHANNELS.get(channelName);
            if (members == null) {
                members = new ArrayList<>();
                CHANNELS.put(channelName, members);
            }
            final String joined = channelName;
            final int myUid = uid;
            post(() -> handler.onJoinChannelSuccess(joined, myUid, 0));
            for (RtcEngine other : members) {
                final int otherUid = other.uid;
                other.post(() -> other.handler.onUserJoined(myUid, 0));
                post(() -> handler.onUserJoined(otherUid, 0));
            }
            members.add(this);
        }
        return 0;
    }

    public int leaveChannel() {
        synchronized (CHANNELS) {
            if (channel == null) {
                return 0;
            }
            List<RtcEngine> members = CHANNELS.get(channel);
            members.remove(this);
            if (members.isEmpty()) {
                CHANNELS.remove(channel);
            }
            final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
            stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
            stats.users = members.size() + 1;
            post(() -> handler.onLeaveChannel(stats));
            final int myUid = uid;
            for (RtcEngine other : members) {
                // reason 0: the user quit
                other.post(() -> other.handler.onUserOffline(myUid, 0));
            }
            channel = null;
        }
        return 0;
    }

    /** Remote users see the audio stop (state 0, reason 5) or start decoding (state 2, reason 6). */
    public int muteLocalAudioStream(boolean muted) {
        for (RtcEngine other : others()) {
            other.post(() -> other.handler.onRemoteAudioStateChanged(uid, muted ? 0 : 2, muted ? 5 : 6, 0));
        }
        return 0;
    }

    /** Remote users see the video stop (state 0, reason 5) or start decoding (state 2, reason 6). */
    public int muteLocalVideoStream(boolean muted) {
        for (RtcEngine other : others()) {
            other.post(() -> other.handler.onRemoteVideoStateChanged(uid, muted ? 0 : 2, muted ? 5 : 6, 0));
        }
        return 0;
    }

    private List<RtcEngine> others() {
        synchronized (CHANNELS) {
            List<RtcEngine> result = new ArrayList<>();
            List<RtcEngine> members = channel == null ? null : CHANNELS.get(channel);
            if (members != null) {
                for (RtcEngine member : members) {
                    if (member != this) {
                        result.add(member);
                    }
                }
            }
            return result;
        }
    }

    private void post(Runnable event) {
        mainHandler.post(event);
    }
}
