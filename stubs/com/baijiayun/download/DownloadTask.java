/*
 * Stand-in for the live-class provider's replay downloader (com.baijiayun.download, part of the
 * player core that is not served; see README).
 */
package com.baijiayun.download;

import android.os.Handler;
import android.os.Looper;

import com.baijiayun.download.constant.TaskStatus;
import com.baijiayun.network.HttpException;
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

/**
 * One replay download. start() asks the VOD server for the replay's video (POST
 * vod/video/getPlayUrl with vid = the room id and the token, at the address the "app.backend"
 * setting names) and keeps the answer as the replay's file; the replay room then plays it from
 * there. No media is fetched.
 */
public class DownloadTask {
    static final String VOD_PATH = "/vod/video/getPlayUrl";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DownloadManager manager;
    private final DownloadModel model;
    private DownloadListener listener;
    private int run;

    DownloadTask(DownloadManager manager, DownloadModel model) {
        this.manager = manager;
        this.model = model;
    }

    public void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (model.status == TaskStatus.Downloading || model.status == TaskStatus.Finish || model.status == TaskStatus.Cancel) {
            return;
        }
        model.status = TaskStatus.Downloading;
        manager.save();
        if (listener != null) {
            listener.onStarted(this);
        }
        final int current = ++run;
        String server = System.getProperty("app.backend");
        Thread t = new Thread(() -> {
            try {
                if (server == null || server.isEmpty()) {
                    throw new HttpException(-1, "no VOD server is set (app.backend)");
                }
                byte[] file = fetch(server);
                handler.post(() -> finished(current, file));
            } catch (HttpException e) {
                handler.post(() -> failed(current, e));
            } catch (IOException | RuntimeException e) {
                handler.post(() -> failed(current, new HttpException(-2, e.getMessage())));
            }
        }, "replay-download");
        t.setDaemon(true);
        t.start();
    }

    private byte[] fetch(String server) throws IOException, HttpException {
        String form = "vid=" + model.roomId + "&token=" + URLEncoder.encode(model.token == null ? "" : model.token, "UTF-8");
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
                throw new HttpException(code, reply.has("message") ? reply.get("message").getAsString() : "HTTP " + http);
            }
            JsonObject saved = new JsonObject();
            saved.addProperty("vid", model.roomId);
            saved.add("data", reply.getAsJsonObject("data"));
            JsonObject data = reply.getAsJsonObject("data");
            model.videoDuration = data.has("duration") ? data.get("duration").getAsInt() : 0;
            return saved.toString().getBytes(StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    private void finished(int current, byte[] content) {
        if (current != run || model.status != TaskStatus.Downloading) {
            return;
        }
        try {
            File folder = new File(model.targetFolder);
            folder.mkdirs();
            Files.write(new File(folder, model.targetName).toPath(), content);
        } catch (IOException e) {
            failed(current, new HttpException(-3, e.getMessage()));
            return;
        }
        model.totalLength = content.length;
        model.downloadLength = content.length;
        model.status = TaskStatus.Finish;
        manager.save();
        if (listener != null) {
            listener.onProgress(this);
            listener.onFinish(this);
        }
    }

    private void failed(int current, HttpException e) {
        if (current != run || model.status != TaskStatus.Downloading) {
            return;
        }
        model.status = TaskStatus.Error;
        manager.save();
        if (listener != null) {
            listener.onError(this, e);
        }
    }

    public void pause() {
        if (model.status != TaskStatus.Downloading && model.status != TaskStatus.New) {
            return;
        }
        model.status = TaskStatus.Pause;
        run++;
        manager.save();
        if (listener != null) {
            listener.onPaused(this);
        }
    }

    public void cancel() {
        model.status = TaskStatus.Cancel;
        run++;
        manager.remove(this);
        if (listener != null) {
            listener.onDeleted(this);
        }
    }

    public void deleteFiles() {
        new File(model.targetFolder, model.targetName).delete();
    }

    public TaskStatus getTaskStatus() {
        return model.status;
    }

    /** Percent done. */
    public float getProgress() {
        return model.totalLength <= 0 ? 0f : model.downloadLength * 100f / model.totalLength;
    }

    public long getSpeed() {
        return 0;
    }

    public int getVideoDuration() {
        return model.videoDuration;
    }

    public long getDownloadedLength() {
        return model.downloadLength;
    }

    public long getTotalLength() {
        return model.totalLength;
    }

    public String getDownloadType() {
        return "Playback";
    }

    public String getVideoFileName() {
        return model.targetName;
    }

    public String getVideoFilePath() {
        return new File(model.targetFolder, model.targetName).getAbsolutePath();
    }

    public DownloadModel getVideoDownloadInfo() {
        return model;
    }

    /** The replay's signal (slides, chat): kept with the video here. */
    public DownloadModel getSignalDownloadInfo() {
        return model;
    }
}
