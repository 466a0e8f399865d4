/*
 * Saves lesson videos for offline play on a single-thread executor, so only one lesson downloads
 * while the others wait in a FIFO queue. startDownload and start fill the task map and queue. next
 * makes the head of the queue current and submits run; run calls download, then under the service
 * lock clears current, settles the status and calls next again. Pause and cancel set the task's
 * stopped flag, which the worker checks only between pieces. Progress kept in data_m3u8_url (one
 * row per piece with a done flag) and data_m3u8 lets a restarted lesson skip the pieces already
 * down.
 */
package com.weldemex.kuozhi.cuour.util.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.weldemex.kuozhi.cuour.base.broadcast.DownloadStatusReceiver;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonItemBean;
import com.weldemex.kuozhi.cuour.util.M3U8Util;
import com.weldemex.kuozhi.cuour.util.NotificationDownUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.api.ApiService2;
import app.database.DatabaseHelper;
import app.endpoint.ApiUrls;
import app.network.ApiClient;
import app.session.UserSession;

/**
 * Saves lesson videos (HLS) for offline play, one lesson at a time, the others waiting in order:
 * asks the lesson for its playlist, keeps each piece's address in data_m3u8_url, fetches the
 * pieces into the lesson's folder (a paused or stopped lesson goes on from the first piece not
 * down), and at the end writes a local playlist over the saved pieces and marks the lesson
 * finished. After each piece it broadcasts android.intent.action.DOWNLOAD_STATUS with the
 * "lesson_id". A lesson's status: 0 downloading, 1 waiting, 2 paused, 3 not known to the service.
 */
public class M3U8DownService extends Service {

    public static final int STATUS_DOWNLOADING = 0;
    public static final int STATUS_WAITING = 1;
    public static final int STATUS_PAUSED = 2;
    public static final int STATUS_NONE = 3;

    public static final String EXTRA_LESSON_ID = "lessonId";
    public static final String EXTRA_COURSE_ID = "courseId";
    public static final String EXTRA_LESSON_NAME = "lessonName";
    public static final String EXTRA_TYPE = "type";

    /**
     * Set in onCreate. Cleared in onDestroy only if it still points at this service.
     */
    private static M3U8DownService instance;

    /**
     * tasks holds every lesson the service knows, queue only the waiting ones, and current the one
     * on the worker. All three are guarded by the service's lock.
     */
    private final Map<Integer, Task> tasks = new HashMap<>();
    private final Deque<Task> queue = new ArrayDeque<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService worker;
    private Task current;

    /** The running service, or null when it is not started. */
    public static M3U8DownService getInstance() {
        return instance;
    }

    public static void startService(Context context, int lessonId, int courseId, String lessonName, int type) {
        Intent intent = new Intent(context, M3U8DownService.class);
        intent.putExtra(EXTRA_LESSON_ID, lessonId);
        intent.putExtra(EXTRA_COURSE_ID, courseId);
        intent.putExtra(EXTRA_LESSON_NAME, lessonName);
        intent.putExtra(EXTRA_TYPE, type);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // One thread is what keeps downloads one at a time.
        worker = Executors.newSingleThreadExecutor();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An intent without a lesson id does nothing. EXTRA_TYPE is not read here.
        if (intent != null && intent.hasExtra(EXTRA_LESSON_ID)) {
            startDownload(intent.getIntExtra(EXTRA_LESSON_ID, 0), intent.getIntExtra(EXTRA_COURSE_ID, 0),
                    intent.getStringExtra(EXTRA_LESSON_NAME));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // The worker sees stopped before its next piece. shutdown lets a running task finish but
        // accepts no new ones.
        synchronized (this) {
            for (Task task : tasks.values()) {
                task.stopped = true;
            }
        }
        worker.shutdown();
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /** Queues the lesson (it starts at once when nothing else is downloading). */
    public synchronized void startDownload(int lessonId, int courseId, String lessonName) {
        Task task = tasks.get(lessonId);
        // A repeated request for a lesson that is downloading or waiting is ignored. A paused
        // lesson gets a new Task, which goes to the back of the queue.
        if (task != null && (task.status == STATUS_DOWNLOADING || task.status == STATUS_WAITING)) {
            return;
        }
        task = new Task(lessonId, courseId, lessonName);
        tasks.put(lessonId, task);
        task.status = STATUS_WAITING;
        queue.add(task);
        // initM3u8Dir keeps an existing row, so a resumed lesson keeps its counts.
        M3U8Util.initM3u8Dir(this, lessonId, UserSession.instance.getUserId());
        broadcast(lessonId);
        next();
    }

    /** A downloading lesson is paused; any other lesson the service knows is queued again. */
    public synchronized void start(int lessonId) {
        Task task = tasks.get(lessonId);
        if (task == null) {
            return;
        }
        // Acts as a toggle: a downloading lesson is paused and the next waiting one starts. A
        // paused lesson is queued again.
        if (task.status == STATUS_DOWNLOADING) {
            pauseTask(task);
            next();
        } else {
            startDownload(task.lessonId, task.courseId, task.lessonName);
        }
    }

    /** Pauses the lesson downloading now; the waiting ones go on. */
    public synchronized void pause() {
        if (current != null) {
            pauseTask(current);
            next();
        }
    }

    public synchronized void cancelDownload(int lessonId) {
        Task task = tasks.remove(lessonId);
        if (task != null) {
            task.stopped = true;
            queue.remove(task);
            if (current == task) {
                current = null;
                next();
            }
        }
    }

    public synchronized int getLessonStatus(int lessonId) {
        Task task = tasks.get(lessonId);
        return task == null ? STATUS_NONE : task.status;
    }

    public int getTaskStatus(int lessonId) {
        return getLessonStatus(lessonId);
    }

    /**
     * Does not interrupt the worker. The current piece still completes, and then run sees current
     * != task and leaves the status PAUSED. Callers hold the lock.
     */
    private void pauseTask(Task task) {
        task.stopped = true;
        task.status = STATUS_PAUSED;
        queue.remove(task);
        if (current == task) {
            current = null;
        }
        broadcast(task.lessonId);
    }

    /**
     * Does nothing while a task is current. stopped is cleared before submitting, so a paused task
     * that is queued again can run.
     */
    private void next() {
        if (current != null) {
            return;
        }
        Task task = queue.poll();
        if (task == null) {
            return;
        }
        current = task;
        task.status = STATUS_DOWNLOADING;
        task.stopped = false;
        worker.execute(() -> run(task));
    }

    /**
     * Any exception, whether network, parse or database, ends the run. An unfinished task that was
     * not stopped becomes PAUSED. A finished task leaves the map, so its status reads as 3. If
     * current is no longer this task, it was paused or cancelled meanwhile and its status is left
     * alone.
     */
    private void run(Task task) {
        int userId = UserSession.instance.getUserId();
        boolean finished = false;
        try {
            finished = download(task, userId);
        } catch (Exception e) {
            Log.w("M3U8DownService", "lesson " + task.lessonId + " stopped: " + e);
        }
        synchronized (this) {
            if (current == task) {
                current = null;
                if (finished) {
                    tasks.remove(task.lessonId);
                } else if (!task.stopped) {
                    task.status = STATUS_PAUSED;
                }
            }
            next();
        }
        broadcast(task.lessonId);
    }

    /** Fetches the pieces not yet down; true when the lesson is complete. */
    private boolean download(Task task, int userId) throws IOException {
        DatabaseHelper db = DatabaseHelper.getInstance(this);
        String user = String.valueOf(userId);
        // Saved piece addresses are reused. The playlist is fetched only when this lesson has none
        // stored.
        List<String> urls = pieceUrls(db, task.lessonId, user);
        if (urls.isEmpty()) {
            urls = loadPlaylist(db, task, user);
        }
        File dir = M3U8Util.getLessonDir(userId, task.lessonId);
        dir.mkdirs();
        // Read in the same seq order as urls, so index seq matches in both lists.
        List<Boolean> done = pieceStates(db, task.lessonId, user);
        for (int seq = 0; seq < urls.size(); seq++) {
            if (done.get(seq)) {
                continue;
            }
            if (task.stopped) {
                return false;
            }
            byte[] piece = fetch(urls.get(seq));
            // Piece seq is saved as seq.ts (0.ts, 1.ts and so on), the names writeLocalPlaylist
            // writes and the server resolves.
            try (OutputStream out = new FileOutputStream(new File(dir, seq + ".ts"))) {
                out.write(piece);
            }
            db.execSQL("update data_m3u8_url set done = 1 where lessonId = ? and userId = ? and seq = ?",
                    new Object[]{task.lessonId, user, seq});
            // downloadNum is recounted from the done rows instead of being incremented, so
            // repeated runs cannot overcount.
            db.execSQL("update data_m3u8 set downloadNum = (select count(*) from data_m3u8_url"
                            + " where lessonId = ? and userId = ? and done = 1) where lessonId = ? and userId = ?",
                    new Object[]{task.lessonId, user, task.lessonId, user});
            // Based on the position in the list. For piece 4 of 20, (4+1)*100/20 = 25.
            int percent = (int) ((seq + 1) * 100f / urls.size());
            notifyProgress(task, percent);
            broadcast(task.lessonId);
        }
        // Reached only when no stop interrupted the loop. finish is set after index.m3u8 exists,
        // so the finished lookups in M3U8Util find the file.
        writeLocalPlaylist(dir, urls.size(), task);
        db.execSQL("update data_m3u8 set finish = 1 where lessonId = ? and userId = ?", new Object[]{task.lessonId, user});
        notifyProgress(task, 100);
        return true;
    }

    /** Asks the lesson for its playlist and keeps the pieces' addresses (a master list: its first variant). */
    private List<String> loadPlaylist(DatabaseHelper db, Task task, String user) throws IOException {
        // Blocks the worker thread until the lesson arrives.
        LessonItemBean lesson = ApiClient.createInstance().createPrimaryService(ApiService2.class)
                .getLessonItem(task.lessonId, null).blockingFirst();
        String mediaUri = lesson.getMediaUri();
        if (TextUtils.isEmpty(mediaUri)) {
            throw new IOException("the lesson has no video");
        }
        // A relative mediaUri is resolved against the main URL plus "/". An absolute one replaces
        // it.
        URL playlistUrl = new URL(new URL(ApiUrls.mainUrl() + "/"), mediaUri);
        String playlist = new String(fetch(playlistUrl.toString()), StandardCharsets.UTF_8);
        // For a master playlist, the first variant is resolved against the master's URL and
        // fetched in its place. Only one level is followed.
        String variant = firstVariant(playlist);
        if (variant != null) {
            playlistUrl = new URL(playlistUrl, variant);
            playlist = new String(fetch(playlistUrl.toString()), StandardCharsets.UTF_8);
        }
        List<String> urls = new ArrayList<>();
        // Each non-empty line not starting with # is a piece, resolved against the media
        // playlist's URL.
        for (String line : playlist.split("\r?\n")) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                urls.add(new URL(playlistUrl, line).toString());
            }
        }
        if (urls.isEmpty()) {
            throw new IOException("empty playlist " + playlistUrl);
        }
        File dir = M3U8Util.getLessonDir(Integer.parseInt(user), task.lessonId);
        dir.mkdirs();
        // Kept as it is, so writeLocalPlaylist can swap the addresses later.
        try (OutputStream out = new FileOutputStream(new File(dir, "remote.m3u8"))) {
            out.write(playlist.getBytes(StandardCharsets.UTF_8));
        }
        // Old rows are deleted and seq 0..n-1 inserted fresh. The counts in data_m3u8 are reset to
        // match.
        db.execSQL("delete from data_m3u8_url where lessonId = ? and userId = ?", new Object[]{task.lessonId, user});
        for (int seq = 0; seq < urls.size(); seq++) {
            db.execSQL("insert into data_m3u8_url (lessonId, userId, seq, url) values (?, ?, ?, ?)",
                    new Object[]{task.lessonId, user, seq, urls.get(seq)});
        }
        db.execSQL("insert or ignore into data_m3u8 (lessonId, userId) values (?, ?)", new Object[]{task.lessonId, user});
        db.execSQL("update data_m3u8 set courseId = ?, lessonName = ?, totalNum = ?, downloadNum = 0, finish = 0"
                + " where lessonId = ? and userId = ?", new Object[]{task.courseId, task.lessonName, urls.size(), task.lessonId, user});
        return urls;
    }

    private static String firstVariant(String playlist) {
        String[] lines = playlist.split("\r?\n");
        // Stops one line early so that lines[i + 1] exists.
        for (int i = 0; i < lines.length - 1; i++) {
            if (lines[i].startsWith("#EXT-X-STREAM-INF")) {
                return lines[i + 1].trim();
            }
        }
        return null;
    }

    /** The saved playlist with each piece's address replaced by its file in the folder. */
    private void writeLocalPlaylist(File dir, int count, Task task) throws IOException {
        File remote = new File(dir, "remote.m3u8");
        StringBuilder local = new StringBuilder();
        int seq = 0;
        String text = new String(java.nio.file.Files.readAllBytes(remote.toPath()), StandardCharsets.UTF_8);
        for (String line : text.split("\r?\n")) {
            String trimmed = line.trim();
            if (!trimmed.isEmpty() && !trimmed.startsWith("#") && seq < count) {
                local.append(seq++).append(".ts");
            } else {
                local.append(line);
            }
            local.append('\n');
        }
        try (OutputStream out = new FileOutputStream(new File(dir, M3U8Util.LOCAL_PLAYLIST))) {
            out.write(local.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static List<String> pieceUrls(DatabaseHelper db, int lessonId, String user) {
        List<String> urls = new ArrayList<>();
        try (Cursor cursor = db.getReadableDatabase().rawQuery(
                "select url from data_m3u8_url where lessonId = ? and userId = ? order by seq",
                new String[]{String.valueOf(lessonId), user})) {
            while (cursor.moveToNext()) {
                urls.add(cursor.getString(0));
            }
        }
        return urls;
    }

    private static List<Boolean> pieceStates(DatabaseHelper db, int lessonId, String user) {
        List<Boolean> states = new ArrayList<>();
        try (Cursor cursor = db.getReadableDatabase().rawQuery(
                "select done from data_m3u8_url where lessonId = ? and userId = ? order by seq",
                new String[]{String.valueOf(lessonId), user})) {
            while (cursor.moveToNext()) {
                states.add(cursor.getInt(0) == 1);
            }
        }
        return states;
    }

    private static byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // 15-second timeouts. A non-2xx status throws, which run turns into a pause.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                // The whole body is gathered in memory before the piece is written.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }

    private void broadcast(int lessonId) {
        Intent intent = new Intent(DownloadStatusReceiver.ACTION);
        intent.putExtra("lesson_id", lessonId);
        intent.setPackage(getPackageName());
        // Sent from the main thread. setPackage limits delivery to this app.
        mainHandler.post(() -> sendBroadcast(intent));
    }

    private void notifyProgress(Task task, int percent) {
        mainHandler.post(() -> NotificationDownUtil.showDownloadNotification(this, 2, 2, task.lessonName, percent));
    }

    private static final class Task {
        final int lessonId;
        final int courseId;
        final String lessonName;
        /**
         * Volatile because the worker reads these fields outside the service's lock.
         */
        volatile int status = STATUS_WAITING;
        volatile boolean stopped;

        Task(int lessonId, int courseId, String lessonName) {
            this.lessonId = lessonId;
            this.courseId = courseId;
            this.lessonName = lessonName;
        }
    }
}
