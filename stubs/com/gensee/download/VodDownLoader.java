package com.gensee.download;

import android.content.Context;

import com.gensee.common.GenseeConfig;
import com.gensee.utils.GenseeLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the live-class provider's replay downloader. No provider server is reached: the
 * replay with a given vod id is the file of that name in the replay store folder
 * (GenseeConfig.getSiteDir). A download copies it, one at a time on a worker thread, into
 * "&lt;dir&gt;/&lt;vodId&gt;.vod.part" in 64 KB steps, reporting each new percent, then renames it to
 * "&lt;vodId&gt;.vod". A stopped download keeps its part file and resumes from it. The records are
 * rebuilt from those files when a downloader is made on the same folder.
 */
public class VodDownLoader {

    /** The download was queued, or is already queued or running, or is done (onDLFinish again). */
    public static final int RESULT_OK = 0;
    /** The vod id names no replay in the store. */
    public static final int RESULT_VOD_NOT_EXIST = 2;
    /** Error code of onDLError when reading the replay or writing the file failed. */
    public static final int ERR_IO = 3;

    private static final String SUFFIX = ".vod";
    private static final String PART = ".part";
    private static final int CHUNK = 64 * 1024;

    public interface OnDownloadListener extends IDownloadCallback {
    }

    /** One replay's download record. */
    public static class VodDownload {
        private final String vodId;
        private volatile int status;

        VodDownload(String vodId, int status) {
            this.vodId = vodId;
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    private final File siteDir;
    private final File dir;
    private final OnDownloadListener listener;
    private final Map<String, VodDownload> records = new LinkedHashMap<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "gs-vod-download");
        t.setDaemon(true);
        return t;
    });
    private boolean autoDownloadNext = true;
    private VodDownload running;

    private VodDownLoader(Context context, OnDownloadListener listener, String dir) {
        this.siteDir = GenseeConfig.getSiteDir(context);
        this.dir = new File(dir);
        this.listener = listener;
        this.dir.mkdirs();
        File[] files = this.dir.listFiles();
        if (files != null) {
            for (File f : files) {
                String name = f.getName();
                if (name.endsWith(SUFFIX)) {
                    String id = name.substring(0, name.length() - SUFFIX.length());
                    records.put(id, new VodDownload(id, VodDownLoadStatus.FINISH.getStatus()));
                } else if (name.endsWith(SUFFIX + PART)) {
                    String id = name.substring(0, name.length() - SUFFIX.length() - PART.length());
                    if (!records.containsKey(id)) {
                        records.put(id, new VodDownload(id, VodDownLoadStatus.STOP.getStatus()));
                    }
                }
            }
        }
    }

    /** Makes a downloader that keeps its files in dir and reports to listener. */
    public static VodDownLoader instance(Context context, OnDownloadListener listener, String dir) {
        return new VodDownLoader(context, listener, dir);
    }

    public void setAutoDownloadNext(boolean autoDownloadNext) {
        this.autoDownloadNext = autoDownloadNext;
    }

    /** Starts the first waiting download when none is running. */
    public synchronized void download() {
        if (running != null) {
            return;
        }
        for (VodDownload d : records.values()) {
            if (d.status == VodDownLoadStatus.WAIT.getStatus()) {
                start(d);
                return;
            }
        }
    }

    /** Queues the replay vodId and starts it when nothing else is running. */
    public int download(String vodId) {
        VodDownload d;
        String finished = null;
        synchronized (this) {
            d = isSafeId(vodId) ? records.get(vodId) : null;
            if (d != null && d == running) {
                if (d.status == VodDownLoadStatus.STOP.getStatus()) {
                    d.status = VodDownLoadStatus.START.getStatus();
                }
                return RESULT_OK;
            }
            if (d != null && d.status == VodDownLoadStatus.WAIT.getStatus()) {
                return RESULT_OK;
            }
            if (d != null && d.status == VodDownLoadStatus.FINISH.getStatus()) {
                finished = new File(dir, vodId + SUFFIX).getAbsolutePath();
            } else if (!isSafeId(vodId) || !new File(siteDir, vodId).isFile()) {
                d = null;
            } else if (d == null) {
                d = new VodDownload(vodId, VodDownLoadStatus.WAIT.getStatus());
                records.put(vodId, d);
            } else {
                d.status = VodDownLoadStatus.WAIT.getStatus();
            }
        }
        if (finished != null) {
            listener.onDLFinish(vodId, finished);
            return RESULT_OK;
        }
        if (d == null) {
            GenseeLog.w("VodDownLoader", "no replay " + vodId + " in " + siteDir);
            listener.onDLError(vodId, RESULT_VOD_NOT_EXIST);
            return RESULT_VOD_NOT_EXIST;
        }
        listener.onDLPrepare(vodId);
        download();
        return RESULT_OK;
    }

    public VodDownload getDownload(String vodId) {
        synchronized (this) {
            return records.get(vodId);
        }
    }

    /** Stops a running or waiting download; its part file stays for a later resume. */
    public void stop(String vodId) {
        VodDownload d;
        synchronized (this) {
            d = records.get(vodId);
            if (d == null || d == running || d.status != VodDownLoadStatus.WAIT.getStatus()) {
                if (d != null && d == running) {
                    d.status = VodDownLoadStatus.STOP.getStatus();
                }
                return;
            }
            d.status = VodDownLoadStatus.STOP.getStatus();
        }
        listener.onDLStop(vodId);
    }

    /** Forgets the download and removes its files (a running one stops first). */
    public void delete(String vodId) {
        synchronized (this) {
            VodDownload d = records.remove(vodId);
            if (d == null) {
                return;
            }
            if (d == running) {
                d.status = VodDownLoadStatus.STOP.getStatus();
                return;
            }
        }
        new File(dir, vodId + SUFFIX).delete();
        new File(dir, vodId + SUFFIX + PART).delete();
    }

    private void start(final VodDownload d) {
        running = d;
        d.status = VodDownLoadStatus.BEGIN.getStatus();
        worker.execute(() -> run(d));
    }

    private void run(VodDownload d) {
        File source = new File(siteDir, d.vodId);
        File part = new File(dir, d.vodId + SUFFIX + PART);
        File target = new File(dir, d.vodId + SUFFIX);
        boolean stopped = false;
        try (InputStream in = new FileInputStream(source)) {
            long total = source.length();
            long done = part.isFile() ? Math.min(part.length(), total) : 0;
            if (skip(in, done) != done) {
                throw new IOException("replay changed on the store: " + source);
            }
            d.status = VodDownLoadStatus.START.getStatus();
            listener.onDLStart(d.vodId);
            int lastPercent = -1;
            byte[] buf = new byte[CHUNK];
            try (OutputStream out = new FileOutputStream(part, done > 0)) {
                int n;
                while (true) {
                    if (d.status == VodDownLoadStatus.STOP.getStatus()) {
                        stopped = true;
                        break;
                    }
                    n = in.read(buf);
                    if (n == -1) {
                        break;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    int percent = total == 0 ? 100 : (int) (done * 100 / total);
                    if (percent != lastPercent && percent < 100) {
                        lastPercent = percent;
                        listener.onDLPosition(d.vodId, percent);
                    }
                }
            }
            if (!stopped) {
                if (!part.renameTo(target)) {
                    throw new IOException("can't rename " + part + " to " + target);
                }
                listener.onDLPosition(d.vodId, 100);
            }
        } catch (IOException e) {
            GenseeLog.w("VodDownLoader", e);
            d.status = VodDownLoadStatus.FAILED.getStatus();
            finish(d);
            listener.onDLError(d.vodId, ERR_IO);
            next();
            return;
        }
        boolean deleted;
        synchronized (this) {
            deleted = !records.containsKey(d.vodId);
        }
        if (deleted) {
            part.delete();
            target.delete();
            finish(d);
        } else if (stopped) {
            finish(d);
            listener.onDLStop(d.vodId);
        } else {
            d.status = VodDownLoadStatus.FINISH.getStatus();
            finish(d);
            listener.onDLFinish(d.vodId, target.getAbsolutePath());
        }
        next();
    }

    private synchronized void finish(VodDownload d) {
        if (running == d) {
            running = null;
        }
    }

    private void next() {
        if (autoDownloadNext) {
            download();
        }
    }

    private static long skip(InputStream in, long count) throws IOException {
        long left = count;
        while (left > 0) {
            long s = in.skip(left);
            if (s <= 0) {
                break;
            }
            left -= s;
        }
        return count - left;
    }

    private static boolean isSafeId(String vodId) {
        return vodId != null && vodId.length() > 0 && !vodId.contains("/") && !vodId.contains("\\")
                && !vodId.startsWith(".");
    }
}
