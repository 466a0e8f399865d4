/*
 * Imitates the provider's on-demand player with a one-second clock on the main looper in place of
 * a media engine, in this stub: a setup fetches or reads the video's description, prepared()
 * starts the clock, and play, pause, seek, stop and the lifecycle observer move it. Every change
 * is reported to the status, time, buffering and seek listeners. The provider's player decodes and
 * renders real media instead.
 */
package com.baijiayun.videoplayer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.videoplayer.bean.HorseLamp;
import com.baijiayun.videoplayer.bean.VideoInfo;
import com.baijiayun.videoplayer.bean.VideoQuizModel;
import com.baijiayun.videoplayer.listeners.OnBufferUpdateListener;
import com.baijiayun.videoplayer.listeners.OnBufferingListener;
import com.baijiayun.videoplayer.listeners.OnPlayerErrorListener;
import com.baijiayun.videoplayer.listeners.OnSeekCompleteListener;
import com.baijiayun.videoplayer.listeners.OnSeekSwitchVideoListener;
import com.baijiayun.videoplayer.listeners.OnTokenInvalidListener;
import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.widget.BJYPlayerView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the provider's on-demand player (its media engine and VOD server are not served).
 * A video is known by its id: setupOnlineVideoWithId asks the VOD server (POST vod/video/getPlayUrl
 * with the form fields vid and token, at the address the "app.backend" setting names; the reply's
 * data holds title, duration in seconds, prevent_screen_capture, horse_lamp and quizzes) and then plays it.
 * Playing is a clock on the main looper that advances the position each second (faster or slower
 * with the play rate) and reports it, until the end: then the video completes, or starts over when
 * looping. No frames are drawn. With break-point play the position of each video is kept in the
 * app's preferences and the next setup starts there.
 */
final class VideoPlayer implements IBJYVideoPlayer {

    static final String BACKEND_PROPERTY = "app.backend";
    static final String VOD_PATH = "/vod/video/getPlayUrl";
    static final int ERROR_NO_SERVER = -1;
    static final int ERROR_REQUEST = -2;
    private static final long SECOND_MS = 1000;
    private static final Gson GSON = new Gson();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final boolean supportBackgroundAudio;
    private final boolean supportLooping;
    private final boolean supportBreakPointPlay;
    private String userId;
    private final List<OnPlayerStatusChangeListener> statusListeners = new ArrayList<>();
    private final List<OnPlayingTimeChangeListener> timeListeners = new ArrayList<>();
    private final List<OnPlayerErrorListener> errorListeners = new ArrayList<>();
    private final List<OnBufferingListener> bufferingListeners = new ArrayList<>();
    private final List<OnBufferUpdateListener> bufferUpdateListeners = new ArrayList<>();
    private final List<OnSeekCompleteListener> seekCompleteListeners = new ArrayList<>();
    private final List<OnSeekSwitchVideoListener> seekSwitchListeners = new ArrayList<>();
    private OnTokenInvalidListener tokenInvalidListener;
    private BJYPlayerView playerView;
    private List<VideoDefinition> preferredDefinitions = new ArrayList<>();
    private boolean autoPlay = true;

    private PlayerStatus status = PlayerStatus.STATE_IDLE;
    private VideoInfo videoInfo;
    private int position;
    private float rate = 1f;
    private int setupCount;
    private boolean pausedByLifecycle;
    private boolean released;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (status != PlayerStatus.STATE_STARTED) {
                return;
            }
            int duration = getDuration();
            position = Math.min(position + 1, duration);
            notifyTime();
            if (position < duration) {
                scheduleTick();
            } else if (supportLooping) {
                position = 0;
                scheduleTick();
            } else {
                saveBreakPoint(0);
                setStatus(PlayerStatus.STATE_PLAYBACK_COMPLETED);
            }
        }
    };

    VideoPlayer(VideoPlayerFactory.Builder builder) {
        context = builder.context.getApplicationContext();
        supportBackgroundAudio = builder.supportBackgroundAudio;
        supportLooping = builder.supportLooping;
        supportBreakPointPlay = builder.supportBreakPointPlay;
        userId = builder.userId == null ? "" : builder.userId;
        Lifecycle lifecycle = builder.lifecycle;
        if (lifecycle != null) {
            lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_STOP && !supportBackgroundAudio && isPlaying()) {
                    pausedByLifecycle = true;
                    pause();
                } else if (event == Lifecycle.Event.ON_START && pausedByLifecycle) {
                    pausedByLifecycle = false;
                    play();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    release();
                }
            });
        }
    }

    @Override
    public void setupOnlineVideoWithId(long videoId, String token) {
        if (released) {
            return;
        }
        handler.removeCallbacks(tick);
        if (videoInfo != null && status != PlayerStatus.STATE_PLAYBACK_COMPLETED) {
            saveBreakPoint(position);
        }
        videoInfo = null;
        position = 0;
        final int setup = ++setupCount;
        setStatus(PlayerStatus.STATE_INITIALIZED);
        notifyBuffering(true);
        final String server = System.getProperty(BACKEND_PROPERTY);
        if (server == null || server.isEmpty()) {
            fail(setup, ERROR_NO_SERVER, "no VOD server is set (" + BACKEND_PROPERTY + ")");
            return;
        }
        Thread request = new Thread(() -> {
            try {
                VideoInfo info = fetch(server, videoId, token);
                handler.post(() -> prepared(setup, info));
            } catch (IOException | RuntimeException e) {
                fail(setup, ERROR_REQUEST, e.getMessage());
            }
        }, "vod-request");
        request.setDaemon(true);
        request.start();
    }

    private void prepared(int setup, VideoInfo info) {
        if (released || setup != setupCount) {
            return;
        }
        videoInfo = info;
        position = supportBreakPointPlay ? readBreakPoint() : 0;
        if (position >= info.duration) {
            position = 0;
        }
        notifyBuffering(false);
        // Buffering is reported as a single jump to 100 once the description is known, since
        // nothing is downloaded here; a player that streams media reports its progress as data
        // arrives.
        for (OnBufferUpdateListener l : new ArrayList<>(bufferUpdateListeners)) {
            l.onBufferingUpdate(100);
        }
        setStatus(PlayerStatus.STATE_PREPARED);
        if (autoPlay) {
            play();
        }
    }

    private void fail(int setup, int code, String message) {
        handler.post(() -> {
            if (released || setup != setupCount) {
                return;
            }
            setStatus(PlayerStatus.STATE_ERROR);
            for (OnPlayerErrorListener l : new ArrayList<>(errorListeners)) {
                l.onError(code, message);
            }
        });
    }

    @Override
    public void play() {
        if (released || videoInfo == null || status == PlayerStatus.STATE_STARTED) {
            return;
        }
        if (status == PlayerStatus.STATE_PLAYBACK_COMPLETED) {
            position = 0;
        }
        setStatus(PlayerStatus.STATE_STARTED);
        scheduleTick();
    }

    @Override
    public void pause() {
        if (status != PlayerStatus.STATE_STARTED) {
            return;
        }
        handler.removeCallbacks(tick);
        saveBreakPoint(position);
        setStatus(PlayerStatus.STATE_PAUSED);
    }

    @Override
    public void seek(int target) {
        if (videoInfo == null) {
            return;
        }
        int from = position;
        position = Math.max(0, Math.min(target, getDuration()));
        saveBreakPoint(position);
        notifyTime();
        for (OnSeekCompleteListener l : new ArrayList<>(seekCompleteListeners)) {
            l.onSeekComplete(from, position);
        }
        if (status == PlayerStatus.STATE_STARTED) {
            handler.removeCallbacks(tick);
            scheduleTick();
        }
    }

    @Override
    public void stop() {
        if (videoInfo == null || status == PlayerStatus.STATE_STOPPED) {
            return;
        }
        handler.removeCallbacks(tick);
        saveBreakPoint(position);
        setStatus(PlayerStatus.STATE_STOPPED);
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        stop();
        released = true;
        statusListeners.clear();
        timeListeners.clear();
        errorListeners.clear();
        bufferingListeners.clear();
        bufferUpdateListeners.clear();
        seekCompleteListeners.clear();
        seekSwitchListeners.clear();
    }

    @Override
    public boolean isPlaying() {
        return status == PlayerStatus.STATE_STARTED;
    }

    @Override
    public int getDuration() {
        return videoInfo == null ? 0 : videoInfo.duration;
    }

    @Override
    public int getCurrentPosition() {
        return position;
    }

    @Override
    public PlayerStatus getPlayerStatus() {
        return status;
    }

    @Override
    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    @Override
    public HorseLamp getHorseLamp() {
        return videoInfo == null ? null : videoInfo.horseLamp;
    }

    @Override
    public void setPlayRate(float rate) {
        if (rate <= 0) {
            throw new IllegalArgumentException("rate " + rate);
        }
        this.rate = rate;
        if (status == PlayerStatus.STATE_STARTED) {
            handler.removeCallbacks(tick);
            scheduleTick();
        }
    }

    @Override
    public float getPlayRate() {
        return rate;
    }

    @Override
    public void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener) {
        statusListeners.add(listener);
    }

    @Override
    public void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener) {
        timeListeners.add(listener);
    }

    @Override
    public void addOnPlayerErrorListener(OnPlayerErrorListener listener) {
        errorListeners.add(listener);
    }

    @Override
    public void setupLocalVideoWithFilePath(String path) {
        if (released) {
            return;
        }
        handler.removeCallbacks(tick);
        videoInfo = null;
        position = 0;
        final int setup = ++setupCount;
        setStatus(PlayerStatus.STATE_INITIALIZED);
        notifyBuffering(true);
        try {
            String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
            JsonObject saved = JsonParser.parseString(text).getAsJsonObject();
            VideoInfo info = parse(saved.get("vid").getAsLong(), saved.getAsJsonObject("data"));
            handler.post(() -> prepared(setup, info));
        } catch (IOException | RuntimeException e) {
            fail(setup, ERROR_REQUEST, "no video at " + path);
        }
    }

    @Override
    public void bindPlayerView(BJYPlayerView view) {
        // In this stub the view is only kept and nothing is ever drawn into it, whereas the
        // provider's player renders the video into the view it is bound to.
        this.playerView = view;
    }

    @Override
    public void setPreferredDefinitions(List<VideoDefinition> definitions) {
        // The list is copied but never read here, because this stub has a single imitated stream
        // and chooses no definition.
        preferredDefinitions = definitions == null ? new ArrayList<>() : new ArrayList<>(definitions);
    }

    @Override
    public void setUserInfo(String userName, String userId) {
        // The user name is ignored in this stub; only the id is kept, as the prefix of each
        // break-point key.
        this.userId = userId == null ? "" : userId;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public boolean getAutoPlay() {
        return autoPlay;
    }

    @Override
    public void setOnTokenInvalidListener(OnTokenInvalidListener listener) {
        // Kept but never invoked in this stub, so a rejected token arrives only as an onError with
        // ERROR_REQUEST.
        tokenInvalidListener = listener;
    }

    @Override
    public void addOnBufferUpdateListener(OnBufferUpdateListener listener) {
        bufferUpdateListeners.add(listener);
    }

    @Override
    public void addOnBufferingListener(OnBufferingListener listener) {
        bufferingListeners.add(listener);
    }

    @Override
    public void addOnSeekCompleteListener(OnSeekCompleteListener listener) {
        seekCompleteListeners.add(listener);
    }

    @Override
    public void addOnSeekSwitchVideoListener(OnSeekSwitchVideoListener listener) {
        // These listeners are stored but never called in this stub, which switches no videos on
        // seek.
        seekSwitchListeners.add(listener);
    }

    private void notifyBuffering(boolean start) {
        for (OnBufferingListener l : new ArrayList<>(bufferingListeners)) {
            if (start) {
                l.onBufferingStart();
            } else {
                l.onBufferingEnd();
            }
        }
    }

    private void scheduleTick() {
        handler.postDelayed(tick, (long) (SECOND_MS / rate));
    }

    private void setStatus(PlayerStatus newStatus) {
        status = newStatus;
        for (OnPlayerStatusChangeListener l : new ArrayList<>(statusListeners)) {
            l.onStatusChange(newStatus);
        }
    }

    private void notifyTime() {
        for (OnPlayingTimeChangeListener l : new ArrayList<>(timeListeners)) {
            l.onPlayingTimeChange(position, getDuration());
        }
    }

    private SharedPreferences breakPoints() {
        return context.getSharedPreferences("bjy_player_break_points", Context.MODE_PRIVATE);
    }

    private int readBreakPoint() {
        return breakPoints().getInt(userId + "/" + videoInfo.videoId, 0);
    }

    private void saveBreakPoint(int at) {
        if (supportBreakPointPlay && videoInfo != null) {
            breakPoints().edit().putInt(userId + "/" + videoInfo.videoId, at).apply();
        }
    }

    /** POST vod/video/getPlayUrl; the reply is {"code": 0, "data": {...}}, any other code an error. */
    static VideoInfo fetch(String server, long videoId, String token) throws IOException {
        String form = "vid=" + videoId + "&token=" + URLEncoder.encode(token == null ? "" : token, "UTF-8");
        HttpURLConnection c = (HttpURLConnection) new URL(server + VOD_PATH).openConnection();
        try {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            int http = c.getResponseCode();
            InputStream in = http < 400 ? c.getInputStream() : c.getErrorStream();
            String text;
            try (InputStream body = in) {
                text = body == null ? "" : new String(body.readAllBytes(), StandardCharsets.UTF_8);
            }
            JsonObject reply = JsonParser.parseString(text).getAsJsonObject();
            int code = reply.has("code") ? reply.get("code").getAsInt() : http;
            if (code != 0 || !reply.has("data") || !reply.get("data").isJsonObject()) {
                String msg = reply.has("message") ? reply.get("message").getAsString()
                        : reply.has("msg") ? reply.get("msg").getAsString() : "HTTP " + http;
                throw new IOException(msg);
            }
            return parse(videoId, reply.getAsJsonObject("data"));
        } finally {
            c.disconnect();
        }
    }

    /** The video as the VOD server describes it (the reply's data). */
    static VideoInfo parse(long videoId, JsonObject data) {
        VideoInfo info = new VideoInfo();
        info.videoId = videoId;
        info.title = string(data, "title");
        info.duration = data.has("duration") ? data.get("duration").getAsInt() : 0;
        info.preventScreenCapture = data.has("prevent_screen_capture") && data.get("prevent_screen_capture").getAsBoolean();
        if (data.has("horse_lamp") && data.get("horse_lamp").isJsonObject()) {
            JsonObject h = data.getAsJsonObject("horse_lamp");
            HorseLamp lamp = new HorseLamp();
            lamp.value = string(h, "value");
            lamp.color = string(h, "color");
            lamp.fontSize = h.has("font_size") ? h.get("font_size").getAsInt() : 0;
            info.horseLamp = lamp;
        }
        if (data.has("quizzes") && data.get("quizzes").isJsonArray()) {
            for (JsonElement q : data.getAsJsonArray("quizzes")) {
                info.quizzes.add(GSON.fromJson(q, VideoQuizModel.class));
            }
        }
        return info;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
