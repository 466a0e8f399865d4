/*
 * Wraps an Agora RtcEngine behind the RtcController interface. The constructor creates and
 * configures the engine with eventHandler. Each SDK callback in eventHandler first goes to
 * RtcEventLogger through super, then is forwarded to every registered RtcListener on the main
 * thread through postToListeners. The joined flag is cleared by joinChannel and leave and set by
 * onJoinChannelSuccess. The expected order is construct, set up views, join, then leave, because
 * leave destroys the engine and nulls it.
 */
package app.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceView;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import app.call.CallLogger;
import app.rtcapi.RtcController;
import app.rtcapi.RtcListener;

public class RtcEngineManager implements RtcController {
    /**
     * Set to null by leave(); the control methods below call it without a null check, so they must
     * run before leave().
     */
    public RtcEngine engine;
    public boolean audioMuted = false;
    /**
     * Written from whatever thread the SDK uses for onJoinChannelSuccess and read through isJoined
     * from other threads, so volatile makes the write visible there.
     */
    public volatile boolean joined = false;
    public static final String TAG = "n";
    /**
     * Used as a concurrent set; the Integer value is always 0 and unused, and adding the same
     * listener twice keeps one entry.
     */
    public final ConcurrentHashMap<RtcListener, Integer> listeners = new ConcurrentHashMap<>();
    /**
     * Every listener callback is delivered through this handler, so listeners run on the main
     * thread whatever thread the SDK reports from.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ListenerCall<T> {
        void accept(T t);
    }

    public RtcEngineManager(Context context, String appId) {
        try {
            // eventHandler is a field initializer, and those run before the constructor body, so
            // it is already non-null when passed here.
            engine = RtcEngine.create(context.getApplicationContext(), appId, eventHandler);
            // live broadcasting profile
            engine.setChannelProfile(1);

            // broadcaster role
            engine.setClientRole(1);
            // 1280x720 at 15 fps, fixed portrait orientation; the third argument, the bitrate, is
            // passed as 0.
            VideoEncoderConfiguration videoEncoderConfiguration = new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_1280x720,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
            engine.setVideoEncoderConfiguration(videoEncoderConfiguration);
        } catch (Exception e) {
            // Any setup failure is logged and rethrown unchecked, so a manager is never returned
            // without a configured engine.
            CallLogger.logErrorWithCause(TAG, "创建声网 rtc 实例失败", e);
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    /**
     * Each override calls super first so RtcEventLogger still records the event, then hands the
     * same arguments to the listeners.
     */
    public final IRtcEngineEventHandler eventHandler = new RtcEventLogger() {
        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            // A lost connection has no SDK error code, so listeners see it as onError(-1).
            postToListeners(listener -> listener.onError(-1));
        }

        @Override
        public void onError(int err) {
            super.onError(err);
            postToListeners(listener -> listener.onError(err));
        }

        @Override
        @Deprecated
        public void onFirstRemoteAudioFrame(int uid, int elapsed) {
            super.onFirstRemoteAudioFrame(uid, elapsed);
            postToListeners(listener -> listener.onFirstRemoteAudioFrame(uid, elapsed));
        }

        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
            super.onFirstRemoteVideoFrame(uid, width, height, elapsed);
            postToListeners(listener -> listener.onFirstRemoteVideoFrame(uid, width, height, elapsed));
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            // Set before posting, so isJoined already returns true by the time listeners get the
            // callback.
            joined = true;
            postToListeners(listener -> listener.onJoinChannelSuccess(channel, uid, elapsed));
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            super.onNetworkQuality(uid, txQuality, rxQuality);
            postToListeners(listener -> listener.onNetworkQuality(uid, txQuality, rxQuality));
        }

        @Override
        public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
            super.onRemoteAudioStateChanged(uid, state, reason, elapsed);
            postToListeners(listener -> listener.onRemoteAudioStateChanged(uid, state, reason, elapsed));
        }

        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
            postToListeners(listener -> listener.onRemoteVideoStateChanged(uid, state, reason, elapsed));
        }

        @Override
        public void onRtcStats(RtcStats stats) {
            super.onRtcStats(stats);
            // Only totalDuration is forwarded; listeners never receive the RtcStats object itself.
            postToListeners(listener -> listener.onRtcStats(stats.totalDuration));
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            postToListeners(listener -> listener.onUserJoined(uid, elapsed));
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            postToListeners(listener -> listener.onUserOffline(uid, reason));
        }
    };

    @Override
    public void setupVideoView(SurfaceView view, int uid) {
        // render mode 1: hidden (fill and crop)
        VideoCanvas canvas = new VideoCanvas(view, 1, uid);
        // A uid of 0 binds the view to the local camera; any other uid binds a remote user's
        // stream.
        if (uid == 0)
            engine.setupLocalVideo(canvas);
        else
            engine.setupRemoteVideo(canvas);
    }

    @Override
    public void leave() {
        // Cleared before the engine is released, so isJoined reports false even if no leave
        // callback arrives.
        joined = false;
        if (engine != null) {
            engine.leaveChannel();
            // The field is nulled before the static destroy, and the null check above makes a
            // second leave() a no-op.
            engine = null;
            RtcEngine.destroy();
        }
    }

    @Override
    public void removeListener(RtcListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addListener(RtcListener listener) {
        // The value is ignored; only the key matters.
        listeners.put(listener, 0);

    }

    @Override
    public void muteLocalVideo(boolean mute) {
        engine.muteLocalVideoStream(mute);
    }

    @Override
    public boolean isJoined() {
        return joined;
    }

    @Override
    public void joinChannel(String token, String channelId, String optionalInfo, int optionalUid) {
        // Reset so that only a fresh onJoinChannelSuccess for this join marks the manager as
        // joined.
        joined = false;
        engine.joinChannel(token, channelId, optionalInfo, optionalUid);
    }

    @Override
    public void setVideoEnabled(boolean enabled) {
        if (enabled) {
            engine.enableVideo();
        } else {
            engine.disableVideo();
        }
    }

    @Override
    public boolean isAudioMuted() {
        return this.audioMuted;
    }

    @Override
    public void setAudioMuted(boolean muted) {
        // isAudioMuted returns this cached value rather than asking the engine.
        this.audioMuted = muted;
        engine.muteLocalAudioStream(muted);
    }

    public void postToListeners(ListenerCall<RtcListener> listenerCall) {
        // The call runs later on the main thread, after the SDK callback has returned, so a
        // listener removed in between does not receive it.
        mainHandler.post(() -> notifyListeners(listenerCall));
    }

    public final void notifyListeners(ListenerCall<RtcListener> listenerCall) {
        // Locking on this serializes notifications that the main thread and direct callers might
        // run at once.
        synchronized (this) {
            for (Iterator<RtcListener> i = listeners.keySet().iterator(); i.hasNext(); ) {
                RtcListener listener = i.next();
                if (listener == null) {
                    // Removal goes through the iterator so the loop can keep walking the same key
                    // set.
                    i.remove();
                } else {
                    listenerCall.accept(listener);
                }
            }
        }
    }

    @Override
    public void setEnableSpeakerphone(boolean speaker) {
        engine.setEnableSpeakerphone(true);
    }

    @Override
    public void switchCamera() {
        engine.switchCamera();
    }
}
