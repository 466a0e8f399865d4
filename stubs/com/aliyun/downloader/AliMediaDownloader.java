/*
 * Stand-in for the video provider's (Aliyun VOD) media downloader (native; the provider's media
 * service can't be had). As the SDK does, prepare() fails on the main looper with the SDK's
 * error 4107 (no encryption file) unless a licence file was handed to PrivateService. With one,
 * it answers with one track per definition asked for; start() saves the selected track into the
 * save folder as a playlist ("<vid>.m3u8"), reporting progress in steps of 10 on the main looper,
 * then completion; stop() halts it where it is (start() goes on from there); deleteFile() removes
 * what was saved. A source without a vid fails with an error.
 */
package com.aliyun.downloader;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.Definition;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;
import com.aliyun.private_service.PrivateService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AliMediaDownloader {

    private static final long STEP_MS = 200;
    /** The SDK's error when the app's encryption file (licence) is missing. */
    public static final int ERROR_NO_ENCRYPT_FILE = 4107;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener preparedListener;
    private OnProgressListener progressListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private String saveDir;
    private String vid;
    private MediaInfo mediaInfo;
    private TrackInfo selected;
    private int progress;
    private boolean running;
    private String filePath;

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.progressListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.completionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.errorListener = listener;
    }

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    /**
     * The config is dropped here, while the SDK applies these network settings to its downloads.
     */
    public void setDownloaderConfig(DownloaderConfig config) {
    }

    public void prepare(VidAuth vidAuth) {
        prepare(vidAuth.getVid(), vidAuth.getDefinitions());
    }

    public void prepare(VidSts vidSts) {
        prepare(vidSts.getVid(), null);
    }

    public void updateSource(VidAuth vidAuth) {
        // Only the vid is taken over, while the SDK also takes the source's fresh credentials,
        // which is what updating a source is for.
        this.vid = vidAuth.getVid();
    }

    public void updateSource(VidSts vidSts) {
        this.vid = vidSts.getVid();
    }

    private void prepare(String vid, List<Definition> definitions) {
        this.vid = vid;
        handler.post(() -> {
            if (!PrivateService.hasLicense()) {
                fail(ERROR_NO_ENCRYPT_FILE, "no encryption file: get it from the console and add it to the app");
                return;
            }
            if (vid == null || vid.isEmpty()) {
                fail(4001, "no vid");
                return;
            }
            List<TrackInfo> tracks = new ArrayList<>();
            List<Definition> asked = definitions == null || definitions.isEmpty()
                    ? java.util.Collections.singletonList(Definition.DEFINITION_HD) : definitions;
            for (int i = 0; i < asked.size(); i++) {
                tracks.add(new TrackInfo(i, TrackInfo.Type.TYPE_VOD, asked.get(i).getName(), "alivideo://" + vid + "/" + asked.get(i).getName()));
            }
            mediaInfo = new MediaInfo(tracks);
            if (preparedListener != null) {
                preparedListener.onPrepared(mediaInfo);
            }
        });
    }

    public void selectItem(int index) {
        if (mediaInfo != null) {
            for (TrackInfo track : mediaInfo.getTrackInfos()) {
                if (track.getIndex() == index) {
                    selected = track;
                }
            }
        }
    }

    public void start() {
        if (running || progress >= 100) {
            return;
        }
        running = true;
        handler.postDelayed(this::step, STEP_MS);
    }

    private void step() {
        if (!running) {
            return;
        }
        progress = Math.min(100, progress + 10);
        if (progressListener != null) {
            progressListener.onDownloadingProgress(progress);
        }
        if (progress < 100) {
            handler.postDelayed(this::step, STEP_MS);
            return;
        }
        running = false;
        try {
            File dir = new File(saveDir);
            dir.mkdirs();
            File file = new File(dir, vid + ".m3u8");
            try (FileOutputStream out = new FileOutputStream(file)) {
                String url = selected != null ? selected.getVodPlayUrl() : "alivideo://" + vid;
                // The saved playlist lists no media segments, only the track's address as a
                // comment line, where the SDK saves the video itself.
                out.write(("#EXTM3U\n#EXT-X-ENDLIST\n# " + url + "\n").getBytes(StandardCharsets.UTF_8));
            }
            filePath = file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            fail(4002, "save failed: " + e.getMessage());
            return;
        }
        if (completionListener != null) {
            completionListener.onCompletion();
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void deleteFile() {
        stop();
        if (filePath != null) {
            new File(filePath).delete();
        }
    }

    public String getFilePath() {
        return filePath;
    }

    public void release() {
        stop();
    }

    private void fail(int code, String msg) {
        running = false;
        if (errorListener != null) {
            ErrorInfo info = new ErrorInfo();
            info.setCode(code);
            info.setMsg(msg);
            errorListener.onError(info);
        }
    }

    public interface OnPreparedListener {
        void onPrepared(MediaInfo mediaInfo);
    }

    public interface OnProgressListener {
        void onDownloadingProgress(int percent);

        void onProcessingProgress(int percent);
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }
}
