/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.wrapper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.wrapper.impl.LPVideoView;
import com.baijiayun.livecore.wrapper.listener.LPRTMPPlayerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the room's remote streams. The stand-in decodes nothing: it keeps which stream is shown in
 * which view (and tells the view), and which streams are open. Media streams (cloud videos, by file
 * id) play on the main looper's clock: their position runs at the rate set while playing, and the
 * listeners hear ready, seek done and the end (the length comes from the room's courseware).
 */
public class LPPlayer {
    private final Map<String, LPVideoView> views = new LinkedHashMap<>();
    private final Map<String, IMediaModel> userMedia = new HashMap<>();
    private final Map<String, Stream> streams = new HashMap<>();
    private final List<LPRTMPPlayerListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final java.util.function.ToIntFunction<String> durations;

    /** A media stream: position in ms at the last change, when it last started, its rate. */
    private final class Stream implements Runnable {
        final String id;
        LPVideoView view;
        long positionMs;
        long startedAt;
        float rate = 1f;
        boolean playing;

        Stream(String id) {
            this.id = id;
        }

        long position() {
            long pos = positionMs + (playing ? (long) ((SystemClock.uptimeMillis() - startedAt) * rate) : 0);
            return Math.min(pos, durations.applyAsInt(id) * 1000L);
        }

        void hold() {
            positionMs = position();
            startedAt = SystemClock.uptimeMillis();
            handler.removeCallbacks(this);
        }

        void go() {
            hold();
            if (playing) handler.postDelayed(this, (long) ((durations.applyAsInt(id) * 1000L - positionMs) / rate));
        }

        @Override
        public void run() {
            positionMs = durations.applyAsInt(id) * 1000L;
            playing = false;
            for (LPRTMPPlayerListener l : new ArrayList<>(listeners)) l.onPlayComplete(id);
        }
    }

    public LPPlayer(java.util.function.ToIntFunction<String> durations) {
        this.durations = durations;
    }

    public void addPlayerListener(LPRTMPPlayerListener listener) {
        listeners.add(listener);
    }

    public void removePlayerListener(LPRTMPPlayerListener listener) {
        listeners.remove(listener);
    }

    public void playVideoOfRtmpStream(String id, LPVideoView view) {
        stopRtmpStream(id);
        Stream stream = new Stream(id);
        stream.view = view;
        stream.playing = true;
        streams.put(id, stream);
        if (view != null) view.showStream(id);
        stream.go();
        handler.post(() -> {
            if (streams.get(id) != stream) return;
            for (LPRTMPPlayerListener l : new ArrayList<>(listeners)) l.onReadyToPlay(id);
        });
    }

    public void pauseRtmpStream(String id) {
        Stream stream = streams.get(id);
        if (stream == null) return;
        stream.hold();
        stream.playing = false;
    }

    public void resumeRtmpStream(String id) {
        Stream stream = streams.get(id);
        if (stream == null) return;
        stream.hold();
        stream.playing = true;
        stream.go();
    }

    public void stopRtmpStream(String id) {
        Stream stream = streams.remove(id);
        if (stream == null) return;
        handler.removeCallbacks(stream);
        if (stream.view != null) stream.view.showStream(null);
    }

    public void seekRtmpStream(String id, int seconds) {
        Stream stream = streams.get(id);
        if (stream == null) return;
        stream.hold();
        stream.positionMs = Math.max(0, Math.min(seconds, durations.applyAsInt(id))) * 1000L;
        stream.go();
        handler.post(() -> {
            for (LPRTMPPlayerListener l : new ArrayList<>(listeners)) l.onSeekComplete(id);
        });
    }

    public void setRateOfRtmpStream(String id, float rate) {
        Stream stream = streams.get(id);
        if (stream == null || rate <= 0) return;
        stream.hold();
        stream.rate = rate;
        stream.go();
    }

    /** Whether a media stream is open and running. */
    public boolean isRtmpStreamPlaying(String id) {
        Stream stream = streams.get(id);
        return stream != null && stream.playing;
    }

    /** In seconds. */
    public int getCurrentPositionOfRtmpStream(String id) {
        Stream stream = streams.get(id);
        return stream == null ? 0 : (int) (stream.position() / 1000);
    }

    /** In seconds. */
    public int getDurationOfRtmpStream(String id) {
        return durations.applyAsInt(id);
    }

    public void playVideo(String mediaId, LPVideoView view) {
        if (view == null) return;
        views.put(mediaId, view);
        view.showStream(mediaId);
    }

    public void playAudio(String mediaId) {
        views.put(mediaId, null);
    }

    public void playAVClose(String mediaId) {
        LPVideoView view = views.remove(mediaId);
        if (view != null) view.showStream(null);
    }

    public boolean isPlaying(String mediaId) {
        return views.containsKey(mediaId);
    }

    /** The last stream model seen for each user, by user id. */
    public Map<String, IMediaModel> getChmUserMediaModel() {
        return userMedia;
    }

    public void release() {
        for (String id : views.keySet().toArray(new String[0])) playAVClose(id);
        for (String id : streams.keySet().toArray(new String[0])) stopRtmpStream(id);
    }
}
