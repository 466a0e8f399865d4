/* Stand-in for the live-class provider's RTMP player engine (native media player; not served): called members only. */
package com.baijiayun.blive.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baijiayun.blive.audio.AudioRouteManager;
import com.baijiayun.blive.bean.StreamResolution;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the RTMP player of mixed streams (no media engine here). Playing a stream checks
 * its address (rtmp, http-flv or hls), shows it in its view and reports it started; the audio
 * routing of the live room (AudioRouteManager) is on while any stream plays. No network is read
 * and nothing is decoded.
 */
public final class BLiveRtmpEngine {
    private static BLiveRtmpEngine instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Playing> playing = new LinkedHashMap<>();
    private BLiveRtmpEventObserver observer;
    private List<StreamResolution> streamResolutions = new ArrayList<>();
    private int timeout;
    private int decodeThreadCount = 1;
    private String reportUrl;

    private static final class Playing {
        final String url;
        final boolean video;
        final boolean audio;
        final BLiveView view;

        Playing(String url, boolean video, boolean audio, BLiveView view) {
            this.url = url;
            this.video = video;
            this.audio = audio;
            this.view = view;
        }
    }

    private BLiveRtmpEngine(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized BLiveRtmpEngine getInstance(Context context) {
        if (instance == null) {
            instance = new BLiveRtmpEngine(context);
        }
        return instance;
    }

    public void setRtmpEngineObserver(BLiveRtmpEventObserver observer) {
        this.observer = observer;
    }

    public void setReportParams(String appId, String roomId, String userId, String userNumber, String reportUrl,
                                String publicIpUrl, String publicIp) {
        this.reportUrl = reportUrl;
    }

    public void setDecodeThreadCount(int count) {
        decodeThreadCount = count;
    }

    /** The resolutions and CDN addresses the room's mixed streams come in, and the pull timeout (s). */
    public void setStreamAddedInfo(List<StreamResolution> resolutions, int timeout) {
        streamResolutions = resolutions == null ? new ArrayList<>() : new ArrayList<>(resolutions);
        this.timeout = timeout;
    }

    public List<StreamResolution> getStreamResolutions() {
        return streamResolutions;
    }

    public void playAV(String streamId, String url, boolean enableVideo, boolean enableAudio, BLiveView view, int index) {
        if (url == null || !(url.startsWith("rtmp://") || url.startsWith("http://") || url.startsWith("https://"))) {
            post(() -> {
                if (observer != null) {
                    observer.onPlayFailed(streamId, -1, "not a stream address: " + url);
                }
            });
            return;
        }
        if (playing.isEmpty()) {
            AudioRouteManager.getInstance().setContext(context);
            AudioRouteManager.getInstance().enable();
        }
        Playing old = playing.put(streamId, new Playing(url, enableVideo, enableAudio, view));
        if (old != null && old.view != null && old.view != view) {
            old.view.setStreamId(null);
        }
        if (view != null) {
            view.setStreamId(enableVideo ? streamId : null);
        }
        post(() -> {
            if (observer != null) {
                observer.onPlayStarted(streamId, url);
            }
        });
    }

    /** Stops the stream streamId. */
    public void playAVClose(String streamId, int index) {
        Playing p = playing.remove(streamId);
        if (p == null) {
            return;
        }
        if (p.view != null) {
            p.view.setStreamId(null);
        }
        if (playing.isEmpty()) {
            AudioRouteManager.getInstance().disable();
        }
        post(() -> {
            if (observer != null) {
                observer.onPlayStopped(streamId);
            }
        });
    }

    /** stop: every stream stops (and stays known); otherwise the stopped ones start again. */
    public void stopOrRestartAvStream(boolean stop, String logTag) {
        for (Map.Entry<String, Playing> e : new ArrayList<>(playing.entrySet())) {
            String id = e.getKey();
            Playing p = e.getValue();
            if (stop) {
                if (p.view != null) {
                    p.view.setStreamId(null);
                }
                post(() -> {
                    if (observer != null) {
                        observer.onPlayStopped(id);
                    }
                });
            } else {
                playAV(id, p.url, p.video, p.audio, p.view, 0);
            }
        }
    }

    /** Whether the stream is playing. */
    public boolean isPlaying(String streamId) {
        return playing.containsKey(streamId);
    }

    public void dispose() {
        for (String id : new ArrayList<>(playing.keySet())) {
            playAVClose(id, 0);
        }
        observer = null;
        synchronized (BLiveRtmpEngine.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    private void post(Runnable r) {
        handler.post(r);
    }
}
