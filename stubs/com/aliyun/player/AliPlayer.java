/*
 * Stand-in for the Aliyun player SDK's player (a native decoder and renderer, not served). It
 * draws no frames: it reads the media's length and tracks and then plays as a clock.
 *
 * prepare() opens the source on a worker thread: an http(s) address or a file path (UrlSource).
 * An HLS playlist ("#EXTM3U") gives the length as the sum of its #EXTINF durations; a master
 * playlist gives one track per variant (#EXT-X-STREAM-INF, RESOLUTION sets the video size) and
 * the length of its first variant. Other media are measured by the platform's
 * MediaMetadataRetriever. A path that is no file here is asked of the media server that the
 * "app.backend" setting names. A video-id source (VidAuth) needs the provider's VOD service, which
 * isn't here: it fails with an error, as does a source that can't be opened or measured.
 *
 * Back on the main looper: prepared (onPrepared, then the video size), and with auto-play the
 * clock starts. Playing advances the position every second (times the speed) and reports it as
 * InfoCode.CurrentPosition; at the end the player completes. seekTo moves the position, pause
 * and stop halt the clock, start after completion plays from the start again.
 */
package com.aliyun.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.videoview.AliDisplayView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AliPlayer implements IPlayer {

    public static final int ERROR_NO_SOURCE = 4000;
    public static final int ERROR_OPEN = 4001;
    public static final int ERROR_FORMAT = 4002;
    public static final int ERROR_NO_VOD_SERVICE = 4003;
    static final long TICK_MS = 1000;
    private static final int MAX_TEXT = 1 << 20;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private OnInfoListener infoListener;
    private OnPreparedListener preparedListener;
    private OnStateChangedListener stateChangedListener;
    private OnLoadingStatusListener loadingStatusListener;
    private OnCompletionListener completionListener;
    private OnVideoSizeChangedListener videoSizeChangedListener;
    private OnErrorListener errorListener;

    private Object source;
    private String traceId;
    private boolean autoPlay;
    private AliDisplayView displayView;
    private float speed = 1f;
    private int state = idle;
    private int generation;
    private long duration;
    private long position;
    private long nextTick;
    private MediaInfo mediaInfo;
    private TrackInfo currentTrack;

    AliPlayer(Context context) {
    }

    public void setTraceId(String traceId) {
        // The trace id is only stored and never read, while the SDK's player attaches it to the
        // playback logs it reports.
        this.traceId = traceId;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setDisplayView(AliDisplayView displayView) {
        // The view is kept but never drawn into, since no frames are decoded, where the SDK
        // renders the video there.
        this.displayView = displayView;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        this.infoListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.stateChangedListener = listener;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        this.loadingStatusListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.completionListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        this.videoSizeChangedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.errorListener = listener;
    }

    public void setDataSource(UrlSource urlSource) {
        setSource(urlSource);
    }

    public void setDataSource(VidAuth vidAuth) {
        setSource(vidAuth);
    }

    private void setSource(Object source) {
        halt();
        this.source = source;
        position = 0;
        duration = 0;
        mediaInfo = null;
        currentTrack = null;
        setState(initalized);
    }

    public void prepare() {
        final int ticket = ++generation;
        final Object opened = source;
        if (loadingStatusListener != null) {
            loadingStatusListener.onLoadingBegin();
        }
        new Thread(() -> {
            Media media;
            try {
                media = open(opened);
            } catch (MediaException e) {
                handler.post(() -> {
                    if (ticket == generation) {
                        fail(e.code, e.getMessage());
                    }
                });
                return;
            }
            handler.post(() -> {
                if (ticket == generation) {
                    onOpened(media);
                }
            });
        }, "AliPlayer-prepare").start();
    }

    private void onOpened(Media media) {
        duration = media.duration;
        mediaInfo = new MediaInfo(media.tracks);
        currentTrack = media.tracks.isEmpty() ? null : media.tracks.get(0);
        setState(prepared);
        if (loadingStatusListener != null) {
            loadingStatusListener.onLoadingEnd();
        }
        if (preparedListener != null) {
            preparedListener.onPrepared();
        }
        if (videoSizeChangedListener != null) {
            videoSizeChangedListener.onVideoSizeChanged(media.width, media.height);
        }
        if (autoPlay && state == prepared) {
            start();
        }
    }

    public void start() {
        if (state == completion) {
            position = 0;
        } else if (state != prepared && state != paused) {
            return;
        }
        setState(started);
        handler.removeCallbacks(tick);
        nextTick = SystemClock.uptimeMillis() + TICK_MS;
        handler.postAtTime(tick, nextTick);
    }

    public void pause() {
        if (state != started) {
            return;
        }
        handler.removeCallbacks(tick);
        setState(paused);
    }

    public void stop() {
        halt();
        if (state != idle) {
            setState(stopped);
        }
    }

    public void release() {
        // Release only halts the clock and drops the listeners, so this player stays usable, where
        // the SDK frees its native player for good.
        halt();
        generation++;
        infoListener = null;
        preparedListener = null;
        stateChangedListener = null;
        loadingStatusListener = null;
        completionListener = null;
        videoSizeChangedListener = null;
        errorListener = null;
    }

    private void halt() {
        handler.removeCallbacks(tick);
    }

    public void seekTo(long ms) {
        if (state != prepared && state != started && state != paused && state != completion) {
            return;
        }
        position = Math.max(0, Math.min(ms, duration));
        // The new position is reported at once and no seek-complete callback follows, whereas the
        // SDK seeks asynchronously and reports when the seek is done.
        reportPosition();
        if (state == started && position >= duration) {
            complete();
        }
    }

    public void setSpeed(float speed) {
        // Speed only scales how far each tick moves the position (at 2.0, 2000 ms a tick), since
        // no media is decoded at that speed.
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentPosition() {
        return position;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    /** Switches to the track of this index; the position is kept. An unknown index is ignored. */
    public void selectTrack(int index) {
        if (mediaInfo == null) {
            return;
        }
        // The switch is immediate and unannounced, while the SDK loads the chosen stream and
        // reports the change through its track-changed callback.
        for (TrackInfo track : mediaInfo.getTrackInfos()) {
            if (track.getIndex() == index) {
                currentTrack = track;
            }
        }
    }

    public TrackInfo getCurrentTrack() {
        return currentTrack;
    }

    public int getState() {
        return state;
    }

    private void tick() {
        if (state != started) {
            return;
        }
        position = Math.min(duration, position + (long) (TICK_MS * speed));
        reportPosition();
        if (position >= duration) {
            complete();
        } else {
            // on the clock's own beat, however late this tick ran
            nextTick += TICK_MS;
            handler.postAtTime(tick, nextTick);
        }
    }

    private void complete() {
        handler.removeCallbacks(tick);
        setState(completion);
        if (completionListener != null) {
            completionListener.onCompletion();
        }
    }

    private void reportPosition() {
        if (infoListener != null) {
            InfoBean info = new InfoBean();
            info.setCode(InfoCode.CurrentPosition);
            info.setExtraValue(position);
            infoListener.onInfo(info);
        }
    }

    private void setState(int newState) {
        state = newState;
        if (stateChangedListener != null) {
            stateChangedListener.onStateChanged(newState);
        }
    }

    private void fail(int code, String message) {
        halt();
        setState(error);
        if (loadingStatusListener != null) {
            loadingStatusListener.onLoadingEnd();
        }
        if (errorListener != null) {
            ErrorInfo info = new ErrorInfo();
            info.setCode(code);
            info.setMsg(message);
            errorListener.onError(info);
        }
    }

    // ---- opening the media (worker thread) ----

    private static final class Media {
        long duration;
        int width;
        int height;
        final List<TrackInfo> tracks = new ArrayList<>();
    }

    private static final class MediaException extends Exception {
        final int code;

        MediaException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static Media open(Object source) throws MediaException {
        if (source instanceof VidAuth) {
            throw new MediaException(ERROR_NO_VOD_SERVICE, "no VOD service for vid " + ((VidAuth) source).getVid());
        }
        String uri = source instanceof UrlSource ? ((UrlSource) source).getUri() : null;
        if (uri == null || uri.isEmpty()) {
            throw new MediaException(ERROR_NO_SOURCE, "no source");
        }
        uri = onMediaServer(uri);
        Media media = new Media();
        String head = readText(uri, true);
        if (head.startsWith("#EXTM3U")) {
            String playlist = readText(uri, false);
            if (playlist.contains("#EXT-X-STREAM-INF")) {
                readVariants(uri, playlist, media);
            } else {
                media.duration = sumDurations(playlist);
                media.tracks.add(new TrackInfo(0, TrackInfo.Type.TYPE_VOD, "AUTO", uri));
            }
            return media;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (isHttp(uri)) {
                retriever.setDataSource(uri, new HashMap<>());
            } else {
                retriever.setDataSource(path(uri));
            }
            String length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (length == null) {
                throw new MediaException(ERROR_FORMAT, "unsupported media: " + uri);
            }
            media.duration = Long.parseLong(length);
            media.width = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            media.height = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            media.tracks.add(new TrackInfo(0, TrackInfo.Type.TYPE_VOD, "AUTO", uri));
            return media;
        } catch (RuntimeException e) {
            throw new MediaException(ERROR_FORMAT, "unsupported media: " + uri);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
    }

    private static void readVariants(String uri, String playlist, Media media) throws MediaException {
        String[] lines = playlist.split("\r?\n");
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (!line.startsWith("#EXT-X-STREAM-INF")) {
                continue;
            }
            String next = null;
            for (int j = i + 1; j < lines.length; j++) {
                String candidate = lines[j].trim();
                if (!candidate.isEmpty() && !candidate.startsWith("#")) {
                    next = candidate;
                    i = j;
                    break;
                }
            }
            if (next == null) {
                break;
            }
            String resolution = attribute(line, "RESOLUTION");
            String name = attribute(line, "NAME");
            String variant = resolve(uri, next);
            int index = media.tracks.size();
            media.tracks.add(new TrackInfo(index, TrackInfo.Type.TYPE_VOD,
                    name != null ? name : resolution != null ? resolution : "AUTO", variant));
            if (index == 0) {
                if (resolution != null && resolution.contains("x")) {
                    media.width = parseInt(resolution.substring(0, resolution.indexOf('x')));
                    media.height = parseInt(resolution.substring(resolution.indexOf('x') + 1));
                }
                media.duration = sumDurations(readText(variant, false));
            }
        }
    }

    private static long sumDurations(String playlist) {
        double seconds = 0;
        for (String line : playlist.split("\r?\n")) {
            line = line.trim();
            if (line.startsWith("#EXTINF:")) {
                String value = line.substring("#EXTINF:".length());
                int comma = value.indexOf(',');
                try {
                    seconds += Double.parseDouble(comma >= 0 ? value.substring(0, comma) : value);
                } catch (NumberFormatException ignored) {
                    // a piece without a length adds none
                }
            }
        }
        return Math.round(seconds * 1000);
    }

    private static String attribute(String line, String name) {
        int at = line.indexOf(name + "=");
        while (at > 0 && line.charAt(at - 1) != ':' && line.charAt(at - 1) != ',') {
            at = line.indexOf(name + "=", at + 1);
        }
        if (at < 0) {
            return null;
        }
        String value = line.substring(at + name.length() + 1);
        if (value.startsWith("\"")) {
            int end = value.indexOf('"', 1);
            return end > 0 ? value.substring(1, end) : value.substring(1);
        }
        int end = value.indexOf(',');
        return end >= 0 ? value.substring(0, end) : value;
    }

    private static String resolve(String base, String ref) {
        if (isHttp(ref) || ref.startsWith("/") && !isHttp(base)) {
            return ref;
        }
        if (isHttp(base)) {
            try {
                return new URL(new URL(base), ref).toString();
            } catch (IOException e) {
                return ref;
            }
        }
        File parent = new File(path(base)).getParentFile();
        return new File(parent, ref).getPath();
    }

    /** The text of the source; with head, only its first bytes (enough to tell a playlist). */
    private static String readText(String uri, boolean head) throws MediaException {
        int limit = head ? 16 : MAX_TEXT;
        try {
            InputStream in;
            HttpURLConnection connection = null;
            if (isHttp(uri)) {
                connection = (HttpURLConnection) new URL(uri).openConnection();
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(10_000);
                if (connection.getResponseCode() / 100 != 2) {
                    throw new MediaException(ERROR_OPEN, "HTTP " + connection.getResponseCode() + " for " + uri);
                }
                in = connection.getInputStream();
            } else {
                in = new FileInputStream(path(uri));
            }
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while (out.size() < limit && (n = in.read(buffer, 0, Math.min(buffer.length, limit - out.size()))) > 0) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                in.close();
                if (connection != null) {
                    connection.disconnect();
                }
            }
        } catch (IOException e) {
            throw new MediaException(ERROR_OPEN, "can't open " + uri + ": " + e.getMessage());
        }
    }

    /**
     * A path that is no file here ("/media/1/index.m3u8") is one on the media server: the server the
     * "app.backend" setting names (this machine's backend stand-in); without it the path stays.
     */
    private static String onMediaServer(String uri) {
        String server = System.getProperty("app.backend");
        if (uri.startsWith("/") && !new File(uri).exists() && server != null && !server.isEmpty()) {
            return (server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + uri;
        }
        return uri;
    }

    private static boolean isHttp(String uri) {
        return uri.startsWith("http://") || uri.startsWith("https://");
    }

    private static String path(String uri) {
        return uri.startsWith("file://") ? uri.substring("file://".length()) : uri;
    }

    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
