/*
 * Keeps Realm download records in step with download events and passes each event on to one
 * optional UI listener. Events arrive two ways. The downloader created in init calls the onDL*
 * methods directly, and the constructor registers downloadCallback with DownloadManager2, whose
 * observer methods forward to the same handlers. Each handler first writes the new status, percent
 * or path into the record matched by trimmed vod id, then calls the listener if it is still
 * reachable. downloadVod and stopVod write the status before they delegate, and they skip the
 * downloader call when init has not run.
 */
package app.download2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.config.RealmManager;
import app.player.DownloadObserver;
import app.player.DownloadManager2;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.GenseeVodDownloadBean;
import com.weldemex.kuozhi.cuour.util.NotificationDownUtil;
import com.gensee.download.IDownloadCallback;
import com.gensee.download.VodDownLoadStatus;
import com.gensee.download.VodDownLoader;

import io.realm.Realm;

import java.lang.ref.WeakReference;

/**
 * VodDownloadManager
 * 封装 VodDownLoader，把下载状态同步到 Realm，并把回调转发给 UI 监听器。
 */
public class VodDownloadManager implements VodDownLoader.OnDownloadListener {

    public static VodDownloadManager instance;

    public VodDownLoader vodDownLoader;
    public Context context;
    /**
     * Starts as a reference to null, so handlers can call get() before any listener is set. This
     * field does not keep the listener alive, and once the listener is collected, forwarding is
     * skipped.
     */
    public WeakReference<VodDownLoader.OnDownloadListener> uiCallback = new WeakReference<>(null);
    public boolean logEnabled = false;

    /**
     * Bridges DownloadManager2 events into this manager, the room id standing for the vod id.
     */
    public DownloadObserver downloadCallback = new DownloadObserver() {
        // A single timestamp serves every vod id, so an accepted progress event for one download
        // can hold back events for another within the window.
        public long lastPositionUpdateTime = 0;

        @Override
        public void onError(String vodId, int errorCode, String reason) {
            super.onError(vodId, errorCode, reason);
            VodDownloadManager.this.onDLError(vodId, errorCode);
        }

        @Override
        public void onFinish(String vodId, String localPath) {
            super.onFinish(vodId, localPath);
            VodDownloadManager.this.onDLFinish(vodId, localPath);
        }

        @Override
        public void onPaused(String vodId) {
            super.onPaused(vodId);
            VodDownloadManager.this.onDLStop(vodId);
        }

        @Override
        public void onProgress(String vodId, int percent) {
            super.onProgress(vodId, percent);
            // 进度回调节流：500ms 内只处理一次，100% 除外
            if (System.currentTimeMillis() - lastPositionUpdateTime < 500 && percent != 100) {
                return;
            }
            // Updated only when an event is accepted. Example: the timestamp starts at 0, so the
            // first event passes. After one is accepted at time T, 40% at T+200 is dropped, 45% at
            // T+600 passes and resets the stamp, and 100% passes even at T+1.
            lastPositionUpdateTime = System.currentTimeMillis();
            VodDownloadManager.this.onDLPosition(vodId, percent);
        }

        @Override
        public void onStarted(String vodId) {
            super.onStarted(vodId);
            VodDownloadManager.this.onDLStart(vodId);
        }
    };
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ─── Singleton ────────────────────────────────────────────────────────────

    public VodDownloadManager() {
        // Field initializers run before this body, so downloadCallback already exists when it is
        // registered. If DownloadManager2 returns null, only the downloader from init feeds this
        // manager.
        DownloadManager2 downloadManager = DownloadManager2.getInstance();
        if (downloadManager != null) {
            downloadManager.addObserver(downloadCallback);
        }
    }

    public static VodDownloadManager getInstance() {
        if (instance == null) instance = new VodDownloadManager();
        return instance;
    }

    // ─── 对外方法 ──────────────────────────────────────────────────────────────

    /**
     * 初始化下载器并开始下载。
     */
    public void init(Context context, boolean debug) {
        this.logEnabled = debug;
        // Keeps the application context, which the progress notifications later use, instead of
        // the context passed in.
        this.context = context.getApplicationContext();
        if (vodDownLoader == null) {
            // Created only once. A later init keeps the first downloader, with its listener and
            // directory, and only updates logEnabled and context.
            vodDownLoader = VodDownLoader.instance(context, this,
                    context.getExternalFilesDir("gsVodDownload").getAbsolutePath());
        }
        // Called on every init, including repeated ones.
        vodDownLoader.download();
    }

    /**
     * 设置 UI 回调监听器（弱引用持有）。
     */
    public void setUiListener(VodDownLoader.OnDownloadListener listener) {
        // Clearing empties only the old reference object. The previous listener itself is
        // untouched and simply stops receiving events.
        if (this.uiCallback != null) {
            this.uiCallback.clear();
        }
        this.uiCallback = new WeakReference<>(listener);
    }

    public final void log(String msg) {
        if (logEnabled) Log.d("VodDownloadManager", msg);
    }

    /** 开始下载单个 vod；下载器未初始化时返回 7。 */
    public int downloadVod(String vodId) {
        // The Realm status becomes WAIT even when no downloader exists and 7 is returned.
        updateStatus(vodId, VodDownLoadStatus.WAIT);
        return vodDownLoader != null ? vodDownLoader.download(vodId) : 7;
    }

    /** 停止单个 vod。 */
    public void stopVod(String vodId) {
        // The status is written as STOP even if the downloader was never created.
        updateStatus(vodId, VodDownLoadStatus.STOP);
        if (vodDownLoader != null) vodDownLoader.stop(vodId);
    }
    /** 删除下载。 */
    public void deleteVod(String vodId) {
        // Only the downloader is told. The Realm record is left as it is.
        if (vodDownLoader != null) vodDownLoader.delete(vodId);
    }

    /** 获取下载状态。 */
    public VodDownLoadStatus getDownloadStatus(String vodId) {
        if (vodDownLoader != null && vodDownLoader.getDownload(vodId) != null) {
            return toDownloadStatus(vodDownLoader.getDownload(vodId).getStatus());
        }
        return null;
    }

    public void setAutoDownloadNext(boolean autoDownloadNext) {
        if (vodDownLoader != null) vodDownLoader.setAutoDownloadNext(autoDownloadNext);
    }

    // ─── 内部状态流转方法 ─────────────────────────────────────────────────────

    public final void updateStatus(String vodId, VodDownLoadStatus status) {
        // A null path and a percent of -1 make updateBeanStatus keep the stored path and percent,
        // so only the status changes.
        updateStatusAndPath(vodId, status, null, -1);
    }

    public final VodDownLoadStatus toDownloadStatus(int depositStatus) {
        // Example: 3 maps to FAILED and 4 to STOP. Any value outside -2..4, such as 5, falls
        // through to LICENSE.
        switch (depositStatus) {
            case -2: return VodDownLoadStatus.WAIT;
            case -1: return VodDownLoadStatus.BEGIN;
            case 0: return VodDownLoadStatus.DENY;
            case 1: return VodDownLoadStatus.START;
            case 2: return VodDownLoadStatus.FINISH;
            case 3: return VodDownLoadStatus.FAILED;
            case 4: return VodDownLoadStatus.STOP;
            default: return VodDownLoadStatus.LICENSE;
        }

    }

    public void updateStatusAndPath(String vodId, VodDownLoadStatus status, String path, int percent) {
        // Opens a Realm for the calling thread and closes it in finally, even when the transaction
        // throws.
        Realm realm = Realm.getInstance(RealmManager.getInstance().getRealmConfiguration());
        try {
            realm.executeTransaction(r -> updateBeanStatus(vodId, path, status, percent, r));
        } finally {
            realm.close();
        }
    }

    public static void updateBeanStatus(String vodId, String localPath, VodDownLoadStatus status, int percent, Realm realm) {
        // Matches on the trimmed id and changes only the first match. When no record exists, the
        // event is ignored without error.
        GenseeVodDownloadBean bean = realm.where(GenseeVodDownloadBean.class).equalTo("vodId", vodId.trim()).findFirst();
        if (bean != null) {
            // Each argument can mean "leave unchanged": an empty or null path, a null status and a
            // percent of -1 each skip their field. Example: onDLPosition passes null path, null
            // status and 42, so only the percent becomes 42.
            if (!TextUtils.isEmpty(localPath)) bean.setLocalPath(localPath);
            if (status != null) bean.setStatus(status.getStatus());
            if (percent != -1) bean.setPercent(percent);
        }
    }

    // ─── IDownloadCallback 实现 ───────────────────────────────────────────────

    @Override
    public void onDLPrepare(String vodId) {
        log("onDLPrepare vodId=" + vodId + ", uiCallback=" + uiCallback.get());
        updateStatus(vodId, VodDownLoadStatus.WAIT);

        IDownloadCallback cb = this.uiCallback.get();
        if (cb != null) cb.onDLPrepare(vodId);
    }

    @Override
    public void onDLStart(String vodId) {
        log("onDLStart vodId=" + vodId + ", uiCallback=" + uiCallback.get());
        updateStatus(vodId, VodDownLoadStatus.START);

        IDownloadCallback cb = this.uiCallback.get();
        if (cb != null) cb.onDLStart(vodId);
    }

    @Override
    public void onDLPosition(String vodId, int percent) {
        log("onDLPosition vodId=" + vodId + ", percent=" + percent + ", uiCallback=" + uiCallback.get());
        // Writes only the percent. The status stays whatever the last event set.
        updateStatusAndPath(vodId, null, null, percent);

        // Opens a second Realm after the write has closed its own, to read the lesson name for the
        // notification. No notification is shown when the record is missing.
        Realm realm = Realm.getInstance(RealmManager.getInstance().getRealmConfiguration());
        try {
            GenseeVodDownloadBean bean = realm.where(GenseeVodDownloadBean.class).equalTo("vodId", vodId.trim()).findFirst();
            if (bean != null) {
                NotificationDownUtil.showDownloadNotification(context, 1, 3, bean.getLessonName(), percent);
            }
        } finally {
            realm.close();
        }

        IDownloadCallback cb = this.uiCallback.get();
        if (cb != null) cb.onDLPosition(vodId, percent);
    }

    @Override
    public void onDLFinish(String vodId, String vodPath) {
        log("onDLFinish vodId=" + vodId + ", localPath=" + vodPath + ", uiCallback=" + uiCallback.get());
        // Sets FINISH, the local path and percent 100 in one transaction.
        updateStatusAndPath(vodId, VodDownLoadStatus.FINISH, vodPath, 100);

        IDownloadCallback cb = this.uiCallback.get();
        if (cb != null) cb.onDLFinish(vodId, vodPath);
    }

    @Override
    public void onDLError(String vodId, int errorCode) {
        log("onDLError vodId=" + vodId + ", errorCode=" + errorCode + " uiCallback=" + uiCallback.get());
        updateStatus(vodId, VodDownLoadStatus.FAILED);

        IDownloadCallback cb = this.uiCallback.get();
        if (cb != null) cb.onDLError(vodId, errorCode);
    }

    @Override
    public void onDLStop(String vodId) {
        log("onDLStop vodId=" + vodId + ", uiCallback=" + uiCallback.get());
        updateStatus(vodId, VodDownLoadStatus.STOP);

        IDownloadCallback cb = this.uiCallback.get();
        if (cb != null) cb.onDLStop(vodId);
    }

    @Override
    public void onRecordInfo(String vodId, long l, long l1, long l2) {
        // Forwarded only. Nothing is written to Realm for this event.
        log("onRecordInfo vodId=" + vodId + ", l=" + l + ", l1 =" + l1 + ", l2=" + l2 + ", uiCallback=" + uiCallback.get());
        IDownloadCallback cb = this.uiCallback.get();
        if (cb != null) cb.onRecordInfo(vodId, l, l1, l2);
    }

}
