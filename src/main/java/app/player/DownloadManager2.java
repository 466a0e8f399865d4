/*
 * Wraps the SDK's download manager in a single shared instance that adds, starts, pauses, resumes
 * and deletes playback downloads by room id, and passes task events to registered observers. Every
 * started task gets the one shared listener. That listener logs each event, turns the task into a
 * string room key and hands it to each live, weakly held observer through notifyObserver. The
 * result of adding a download goes back once through ResultCallback, while later events reach
 * observers only.
 */
package app.player;

import android.util.Log;

import com.baijiayun.download.DownloadListener;
import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.baijiayun.network.HttpException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import model.BjyLiveConfig;
import model.BjyUserInfo;

public class DownloadManager2 {
    public DownloadManager downloadManager;
    /**
     * Built when the class is first initialised, so LiveRoomLauncher.application must already be
     * set at that point, because the constructor reads it.
     */
    public static final DownloadManager2 INSTANCE = new DownloadManager2();
    /**
     * Weak references let an observer be collected without unregistering it; the list is
     * synchronized, but iterating it still needs its lock, which notifyObserver takes while
     * copying.
     */
    public List<WeakReference<DownloadObserver>> observers = Collections.synchronizedList(new ArrayList<>());
    /**
     * One listener instance serves every task, so the progress throttle state below is shared
     * across all downloads.
     */
    public DownloadListener listener = new DownloadListener() {

        @Override
        public void onStarted(DownloadTask task) {
            log("onStarted " + formatTask(task));
            notifyObserver(observer -> notifyStarted(task, observer));
        }

        @Override
        public void onPaused(DownloadTask task) {
            log("onPaused " + formatTask(task));
            notifyObserver(observer -> notifyPaused(task, observer));
        }

        // Time of the last forwarded progress event; it starts at 0, so the first event always
        // passes.
        private long lastProgressTime = 0;

        @Override
        public void onProgress(DownloadTask task) {
            // Drops events that arrive within 500 ms of the last forwarded one unless the task
            // reports 100; e.g. events at t, t+200 and t+600 forward the first and third, and one
            // at t+650 reporting 100 still passes.
            if (System.currentTimeMillis() - lastProgressTime < 500L && task.getProgress() != 100f) {
                return;
            }
            log("onProgress " + formatTask(task));
            // Stamped only when an event is forwarded, so dropped events do not push the window
            // forward.
            lastProgressTime = System.currentTimeMillis();
            notifyObserver(observer -> notifyProgress(task, observer));
        }

        @Override
        public void onFinish(DownloadTask task) {
            log("onFinish " + formatTask(task));
            notifyObserver(observer -> notifyFinish(task, observer));
            // Detached after observers are told, so a finished task sends no more callbacks until
            // startDownload attaches the listener again.
            task.setDownloadListener(null);
        }

        @Override
        public void onDeleted(DownloadTask task) {
            log("onDeleted " + formatTask(task));
            notifyObserver(observer -> notifyDeleted(task, observer));
            task.setDownloadListener(null);
        }

        @Override
        public void onError(DownloadTask task, HttpException exception) {
            log("onError " + formatTask(task));
            notifyObserver(observer -> notifyError(task, exception, observer));
        }

        private void notifyStarted(DownloadTask task, DownloadObserver observer) {
            observer.onStarted(roomKey(task));
        }

        private void notifyPaused(DownloadTask task, DownloadObserver observer) {
            observer.onPaused(roomKey(task));
        }

        private void notifyProgress(DownloadTask task, DownloadObserver observer) {
            // Progress is cut to an int, so 99.9 is reported as 99.
            observer.onProgress(roomKey(task), (int) task.getProgress());
        }

        private void notifyFinish(DownloadTask task, DownloadObserver observer) {
            observer.onFinish(roomKey(task), task.getVideoFilePath());
        }

        private void notifyDeleted(DownloadTask task, DownloadObserver observer) {
            observer.onDeleted(roomKey(task));
        }

        private void notifyError(DownloadTask task, HttpException exception, DownloadObserver observer) {
            observer.onError(roomKey(task), exception.getCode(), exception.getMessage());
        }

        // Observers see the room id as a decimal string, the same form that pauseDownload,
        // startDownload and deleteDownload parse back.
        private String roomKey(DownloadTask task) {
            return task.getVideoDownloadInfo().roomId + "";
        }
    };

    /**
     * Sets the target folder, then calls loadDownloadInfo, before any task lookup in this class
     * runs.
     */
    public DownloadManager2() {
        downloadManager = DownloadManager.getInstance(LiveRoomLauncher.application);
        downloadManager.setTargetFolder(LiveRoomLauncher.application.getExternalFilesDir("bjyPlayback").getAbsolutePath());
        downloadManager.loadDownloadInfo();

    }

    public static DownloadManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * Creates the task asynchronously: on success the listener is attached and the task started,
     * and on failure the callback only gets -1. The lesson id is passed as a string, and the extra
     * JSON carries the user number.
     */
    public void addDownload(BjyUserInfo userInfo, BjyLiveConfig liveConfig, ResultCallback jsCallback) {
        log("do addDownload roomId:" + userInfo.getRoomId());
        downloadManager.newPlaybackDownloadTask(
                String.valueOf(liveConfig.getLessonId()),
                userInfo.getRoomId(),
                0,
                userInfo.getSign(),
                "{\"userNumber\":\"" + userInfo.getNumber() + "\"}"
        ).subscribe(task -> onDownloadAdded(userInfo, jsCallback, task), e -> notifyFailure(jsCallback, e));
    }

    /**
     * The listener is attached before start so that the started event reaches observers; a null
     * callback is allowed and is skipped.
     */
    public final void onDownloadAdded(BjyUserInfo userInfo, ResultCallback jsCallback, DownloadTask task) throws Exception {
        log("do addDownload success roomId:" + userInfo.getRoomId());
        task.setDownloadListener(listener);
        task.start();
        if (jsCallback != null) {
            jsCallback.onCallback(1, "添加下载成功");
        }
    }

    /**
     * The throwable is not passed on, so callers see only the fixed status -1 and message.
     */
    public static void notifyFailure(ResultCallback jsCallback, Throwable e) throws Exception {
        if (jsCallback != null) {
            jsCallback.onCallback(-1, "添加下载失败");
        }
    }


    /**
     * An unparsable id becomes -1 through parseRoomId and is still looked up; when no task is
     * found, nothing happens.
     */
    public void pauseDownload(String roomId) {
        log("do stop roomId:" + roomId);
        DownloadTask task = downloadManager.getTaskByRoom(parseRoomId(roomId), 0);
        if (task != null) {
            task.pause();
        }
    }

    /**
     * Attaches the shared listener again, because onFinish and onDeleted clear it.
     */
    public void startDownload(String roomId) {
        log("do start roomId:" + roomId);
        DownloadTask task = downloadManager.getTaskByRoom(parseRoomId(roomId), 0);
        if (task != null) {
            task.setDownloadListener(listener);
            task.start();
        }
    }

    public void startAll() {
        log("do startAll");
        List<DownloadTask> allTasks = downloadManager.getAllTasks();
        for (DownloadTask task : allTasks) {
            // Finished and cancelled tasks are skipped; a task in any other status is restarted
            // with the listener attached.
            if (task.getTaskStatus() != TaskStatus.Finish && task.getTaskStatus() != TaskStatus.Cancel) {
                task.setDownloadListener(listener);
                task.start();
            }
        }
    }

    public void pauseAll() {
        log("do stopAll");
        List<DownloadTask> allTasks = downloadManager.getAllTasks();
        for (DownloadTask task : allTasks) {
            // Only tasks that are downloading or still new are paused; tasks in other statuses are
            // left as they are.
            if (task.getTaskStatus() == TaskStatus.Downloading
                    || task.getTaskStatus() == TaskStatus.New) {
                task.pause();
            }
        }
    }

    /**
     * Returns -1 for null or non-numeric input instead of throwing; e.g. "12a" gives -1 and "120"
     * gives 120.
     */
    public final long parseRoomId(String roomId) {
        try {
            return Long.parseLong(roomId);
        } catch (Exception e) {
            log(e.getMessage());
            return -1L;
        }
    }

    public void deleteDownload(String roomId) {
        log("do delete roomId:" + roomId);
        DownloadTask task = downloadManager.getTaskByRoom(parseRoomId(roomId), 0);
        if (task != null) {
            task.cancel();
            task.deleteFiles();
        }
    }

    /**
     * The caller must keep its own strong reference, because an observer held only here is pruned
     * at the first notification after it is collected; adding the same observer twice makes it
     * receive each event twice.
     */
    public void addObserver(DownloadObserver observer) {
        observers.add(new WeakReference<>(observer));
    }

    public final void notifyObserver(ObserverAction action) {
        // Copied under the list's lock, so callbacks run without holding it, and an observer can
        // register another observer during dispatch.
        List<WeakReference<DownloadObserver>> snapshot;
        synchronized (observers) {
            snapshot = new ArrayList<>(observers);
        }
        Iterator<WeakReference<DownloadObserver>> iterator = snapshot.iterator();
        while (iterator.hasNext()) {
            WeakReference<DownloadObserver> reference = iterator.next();
            DownloadObserver observer = reference.get();
            if (observer != null) {
                action.apply(observer);
            } else {
                // Cleared references are removed from the live list, not from the snapshot, so the
                // loop in progress is unaffected.
                observers.remove(reference);
            }
        }
    }

    /**
     * Writes only when LiveRoomLauncher reports debug mode.
     */
    public final void log(String msg) {
        if (LiveRoomLauncher.isDebug()) {
            Log.d("baijiayun-download", msg);
        }
    }

    /**
     * Builds one diagnostic string for the debug log, used by each listener callback.
     */
    public final String formatTask(DownloadTask task) {
        DownloadModel model = task.getVideoDownloadInfo();
        return "roomId=" + model.roomId +
                ", taskStatus=" + task.getTaskStatus() +
                ", progress=" + task.getProgress() +
                ", speed=" + task.getSpeed() +
                ", duration=" + task.getVideoDuration() +
                ", downloadLength=" + task.getDownloadedLength() +
                ", totalLength=" + task.getTotalLength() +
                ", downloadType=" + task.getDownloadType() +
                ", fileName=" + task.getVideoFileName() +
                ", filePath=" + task.getVideoFilePath() +
                ", \ndownloadInfo=" + model.toString();
    }

    /**
     * True when the manager has a task for this room, whatever its status.
     */
    public boolean hasTask(long roomId) {
        return downloadManager.getTaskByRoom(roomId, 0) != null;
    }

    /**
     * Lets every listener callback reuse the snapshot-and-prune loop in notifyObserver.
     */
    public interface ObserverAction {
        void apply(DownloadObserver observer);
    }

    /**
     * Status is 1 when a task was added and -1 when adding failed.
     */
    public interface ResultCallback {
        void onCallback(int status, String message);
    }

}
