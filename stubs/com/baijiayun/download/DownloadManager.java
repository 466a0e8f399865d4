/*
 * Stand-in for the live-class provider's replay downloader (com.baijiayun.download, part of the
 * player core that is not served; see README).
 */
package com.baijiayun.download;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The replay downloads of the app: one task per (room, session). The tasks are kept in
 * download_tasks.json in the target folder, so they outlive the process (loadDownloadInfo reads
 * them back).
 */
public class DownloadManager {
    private static final String TASKS_FILE = "download_tasks.json";
    private static DownloadManager instance;

    private final Gson gson = new Gson();
    private final List<DownloadTask> tasks = new ArrayList<>();
    private String targetFolder;

    private DownloadManager(Context context) {
        targetFolder = new File(context.getApplicationContext().getFilesDir(), "downloads").getAbsolutePath();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public void setTargetFolder(String targetFolder) {
        this.targetFolder = targetFolder;
    }

    public synchronized void loadDownloadInfo() {
        tasks.clear();
        File file = new File(targetFolder, TASKS_FILE);
        if (!file.exists()) {
            return;
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            List<DownloadModel> models = gson.fromJson(text, new TypeToken<List<DownloadModel>>() {
            }.getType());
            if (models != null) {
                for (DownloadModel m : models) {
                    tasks.add(new DownloadTask(this, m));
                }
            }
        } catch (IOException | RuntimeException e) {
            tasks.clear();
        }
    }

    /** The task of this replay (an existing one is handed back), not started. */
    public Observable<DownloadTask> newPlaybackDownloadTask(String identity, long roomId, long sessionId,
                                                            String token, String extraInfo) {
        return Observable.fromCallable(() -> {
            DownloadTask task = getTaskByRoom(roomId, sessionId);
            if (task != null) {
                return task;
            }
            DownloadModel model = new DownloadModel();
            model.identity = identity;
            model.roomId = roomId;
            model.sessionId = sessionId;
            model.token = token;
            model.extraInfo = extraInfo;
            model.targetFolder = targetFolder;
            model.targetName = roomId + "_" + sessionId + ".json";
            task = new DownloadTask(this, model);
            synchronized (this) {
                tasks.add(task);
            }
            save();
            return task;
        });
    }

    public synchronized DownloadTask getTaskByRoom(long roomId, long sessionId) {
        for (DownloadTask task : tasks) {
            DownloadModel m = task.getVideoDownloadInfo();
            if (m.roomId == roomId && m.sessionId == sessionId) {
                return task;
            }
        }
        return null;
    }

    public synchronized List<DownloadTask> getAllTasks() {
        return new ArrayList<>(tasks);
    }

    synchronized void remove(DownloadTask task) {
        tasks.remove(task);
        save();
    }

    synchronized void save() {
        List<DownloadModel> models = new ArrayList<>();
        for (DownloadTask task : tasks) {
            models.add(task.getVideoDownloadInfo());
        }
        try {
            File folder = new File(targetFolder);
            folder.mkdirs();
            Files.write(new File(folder, TASKS_FILE).toPath(), gson.toJson(models).getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // the list is kept in memory; the next save tries again
        }
    }
}
