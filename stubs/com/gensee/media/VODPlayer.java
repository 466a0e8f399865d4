package com.gensee.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.gensee.common.GenseeConfig;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Stand-in for the live-class provider's replay (VOD) player. There is no media engine and no
 * provider server: a replay is a file, either a local path (a downloaded replay) or the file named
 * by its vod id in the replay store folder (GenseeConfig.getSiteDir). The file's first line,
 * "GSVOD &lt;duration in ms&gt;", gives the replay's length. Playing runs a clock on the main
 * looper that reports the position every second until the end, then reports the stop. No frames
 * are drawn: the video and document views keep their default look.
 */
public class VODPlayer {

    public static final int RESULT_OK = 0;
    /** The path or vod id names no replay. */
    public static final int RESULT_NOT_FOUND = 1;
    /** The file is not a replay (no "GSVOD &lt;duration&gt;" first line). */
    public static final int RESULT_BAD_MEDIA = 2;

    private static final long TICK_MS = 1000;

    /** Calls come on the main thread. Positions and the duration are in milliseconds. */
    public interface OnVodPlayListener {
        void onInit(int result, int duration);

        void onPosition(int position);

        void onPlayPause();

        void onPlayResume();

        void onSeek(int position);

        void onPlayStop();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private GSVideoView videoView;
    private GSDocViewGx docView;
    private OnVodPlayListener listener;
    private int duration;
    private int basePosition;
    private long startedAt;
    private boolean opened;
    private boolean playing;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            int position = getPosition();
            if (position >= duration) {
                playing = false;
                opened = false;
                listener.onPosition(duration);
                listener.onPlayStop();
            } else {
                listener.onPosition(position);
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public void setGSVideoView(GSVideoView videoView) {
        this.videoView = videoView;
    }

    public void setGSDocViewGx(GSDocViewGx docView) {
        this.docView = docView;
    }

    /**
     * Opens the replay at a local path, or the one with this vod id in the store, and plays it
     * from the start. onInit reports the result; false when it failed.
     */
    public boolean play(Context context, String vod, OnVodPlayListener listener) {
        stopClock();
        this.listener = listener;
        File file = null;
        if (vod != null && vod.length() > 0) {
            file = new File(vod);
            if (!file.isAbsolute()) {
                file = vod.contains("/") ? null : new File(GenseeConfig.getSiteDir(context), vod);
            }
        }
        final int result;
        final int length;
        if (file == null || !file.isFile()) {
            result = RESULT_NOT_FOUND;
            length = 0;
        } else {
            int d = readDuration(file);
            result = d < 0 ? RESULT_BAD_MEDIA : RESULT_OK;
            length = Math.max(d, 0);
        }
        handler.post(() -> listener.onInit(result, length));
        if (result != RESULT_OK) {
            return false;
        }
        duration = length;
        basePosition = 0;
        opened = true;
        startClock();
        return true;
    }

    public void pause() {
        if (!playing) {
            return;
        }
        basePosition = getPosition();
        stopClock();
        listener.onPlayPause();
    }

    public void resume() {
        if (!opened || playing) {
            return;
        }
        startClock();
        listener.onPlayResume();
    }

    /** Moves to position (clamped to the replay) and goes on from there. */
    public void seekTo(int position) {
        if (!opened) {
            return;
        }
        basePosition = Math.max(0, Math.min(position, duration));
        startedAt = SystemClock.uptimeMillis();
        listener.onSeek(basePosition);
    }

    public void stop() {
        if (!opened) {
            return;
        }
        stopClock();
        opened = false;
        listener.onPlayStop();
    }

    public void release() {
        stop();
        listener = null;
        videoView = null;
        docView = null;
    }

    private int getPosition() {
        if (!playing) {
            return basePosition;
        }
        long p = basePosition + SystemClock.uptimeMillis() - startedAt;
        return (int) Math.min(p, duration);
    }

    private void startClock() {
        startedAt = SystemClock.uptimeMillis();
        playing = true;
        handler.postDelayed(tick, TICK_MS);
    }

    private void stopClock() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    /** The duration from the replay's "GSVOD &lt;ms&gt;" first line, or -1. */
    private static int readDuration(File file) {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            String line = r.readLine();
            if (line == null || !line.startsWith("GSVOD ")) {
                return -1;
            }
            int d = Integer.parseInt(line.substring(6).trim());
            return d < 0 ? -1 : d;
        } catch (IOException | NumberFormatException e) {
            return -1;
        }
    }
}
