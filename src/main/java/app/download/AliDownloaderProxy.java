/*
 * Wraps an AliMediaDownloader for one lesson and forwards most calls to it, while keeping its own
 * DownloadState and reporting state and progress through a single DownloadListener2. The
 * constructor installs four listeners on the wrapped downloader, so SDK completion, error,
 * prepared and progress callbacks arrive in this proxy, which updates the state and notifies the
 * listener. Once prepare finishes, the prepared callback picks the first track and starts the
 * download on its own. Setting SDK listeners on the proxy throws, so callers observe it only
 * through setDownloadListener.
 */
package app.download;

import android.util.Log;

import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.downloader.DownloaderConfig;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.DownloadState;

import java.util.List;

public class AliDownloaderProxy extends AliMediaDownloader {

    public final int lessonId;
    public final AliMediaDownloader downloader;
    public boolean logEnabled = true;
    /**
     * Stays WAIT until start, stop or a callback changes it; VideoDownloadManager reads it to
     * count and check active downloads.
     */
    public DownloadState state = DownloadState.WAIT;
    /**
     * Only one listener is held; while it is null, state changes are still recorded but nobody is
     * told.
     */
    public VideoDownloadManager.DownloadListener2 downloadListener;

    public AliDownloaderProxy(int lessonId, AliMediaDownloader downloader) {
        this.lessonId = lessonId;
        this.downloader = downloader;

        // Instance field initializers run before this constructor body, so the four listener
        // fields declared further down are already non-null here.
        this.downloader.setOnCompletionListener(completionListener);
        this.downloader.setOnErrorListener(errorListener);
        this.downloader.setOnProgressListener(progressListener);
        this.downloader.setOnPreparedListener(preparedListener);
    }

    @Override
    public void deleteFile() {
        downloader.deleteFile();
    }

    public DownloadState getState() {
        return state;
    }

    @Override
    public String getFilePath() {
        return downloader.getFilePath();
    }

    public final void log(String s) {
        if (logEnabled) {
            Log.d("AliVideoDownloaderProxy", s);
        }
    }

    public void setDownloadListener(VideoDownloadManager.DownloadListener2 downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public void prepare(VidAuth vidAuth) {
        downloader.prepare(vidAuth);
    }

    @Override
    public void release() {
        downloader.release();
    }

    @Override
    public void selectItem(int i) {
        downloader.selectItem(i);
    }

    @Override
    public void setDownloaderConfig(DownloaderConfig downloaderConfig) {
        downloader.setDownloaderConfig(downloaderConfig);
    }

    @Deprecated
    @Override
    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        // These four overrides all throw, because the wrapped downloader's callbacks are already
        // bound to this proxy's listeners in the constructor; observers register through
        // setDownloadListener instead.
        throw new RuntimeException("不受支持的方法, 请调用 setOnDownloadListener");
    }

    @Deprecated
    @Override
    public void setOnErrorListener(OnErrorListener onErrorListener) {
        throw new RuntimeException("不受支持的方法, 请调用 setOnDownloadListener");
    }

    @Deprecated
    @Override
    public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        throw new RuntimeException("不受支持的方法, 请调用 setOnDownloadListener");
    }

    @Deprecated
    @Override
    public void setOnProgressListener(OnProgressListener onProgressListener) {
        throw new RuntimeException("不受支持的方法, 请调用 setOnDownloadListener");
    }

    @Override
    public void setSaveDir(String saveDir) {
        downloader.setSaveDir(saveDir);
    }

    @Override
    public void start() {
        // State is set and reported before the SDK call, so the listener sees DOWNLOADING even if
        // the downloader later reports an error.
        state = DownloadState.DOWNLOADING;
        if (downloadListener != null) {
            downloadListener.onStateChanged(lessonId, state);
        }
        downloader.start();
    }

    @Override
    public void stop() {
        // Same order as start: PAUSE is recorded and reported first, then the wrapped downloader
        // is stopped.
        state = DownloadState.PAUSE;
        if (downloadListener != null) {
            downloadListener.onStateChanged(lessonId, state);
        }
        downloader.stop();
    }

    @Override
    public void updateSource(VidSts vidSts) {
        downloader.updateSource(vidSts);
    }

    @Override
    public void prepare(VidSts vidSts) {
        downloader.prepare(vidSts);
    }

    @Override
    public void updateSource(VidAuth vidAuth) {
        downloader.updateSource(vidAuth);
    }

    public AliMediaDownloader.OnCompletionListener completionListener = new AliMediaDownloader.OnCompletionListener() {
        @Override
        public void onCompletion() {
            log("onCompletion path:" + downloader.getFilePath());

            // VideoDownloadManager's internalListener drops this proxy from its map on FINISH and
            // on ERROR.
            state = DownloadState.FINISH;
            if (downloadListener != null) {
                downloadListener.onStateChanged(lessonId, state);
            }
        }
    };

    public AliMediaDownloader.OnErrorListener errorListener = new AliMediaDownloader.OnErrorListener() {
        @Override
        public void onError(ErrorInfo errorInfo) {
            log("onError code:" + errorInfo.getCode() +
                    ", ext:" + errorInfo.getExtra() +
                    ", msg:" + errorInfo.getMsg());

            state = DownloadState.ERROR;
            if (downloadListener != null) {
                downloadListener.onStateChanged(lessonId, state);
            }
        }
    };

    public AliMediaDownloader.OnPreparedListener preparedListener = new AliMediaDownloader.OnPreparedListener() {
        @Override
        public void onPrepared(MediaInfo mediaInfo) {
            log("onPrepared");

            // With no tracks the callback returns without selecting or starting anything, so the
            // state is left as it was.
            List<TrackInfo> trackInfos = mediaInfo.getTrackInfos();
            if (trackInfos == null || trackInfos.isEmpty()) {
                return;
            }
            // Always takes the first track's index; the list is not compared by quality or size.
            int index = trackInfos.get(0).getIndex();
            downloader.selectItem(index);
            // Starting here means callers only have to call prepare; the download begins as soon
            // as preparation succeeds.
            downloader.start();

            state = DownloadState.DOWNLOADING;
            if (downloadListener != null) {
                downloadListener.onStateChanged(lessonId, state);
            }
        }
    };

    public AliMediaDownloader.OnProgressListener progressListener = new AliMediaDownloader.OnProgressListener() {

        // Starts at 0, so the first progress call always passes the time check.
        public long lastReportTime = 0;

        @Override
        public void onDownloadingProgress(int i) {
            log("onDownloadingProgress:" + i);

            // 进度回调最多每 500ms 一次，100% 时总会回调
            if (i == 100 || System.currentTimeMillis() - lastReportTime > 500) {
                if (downloadListener != null) {
                    downloadListener.onProgress(lessonId, i);
                }
                lastReportTime = System.currentTimeMillis();
            }
        }

        @Override
        public void onProcessingProgress(int i) {
            // Processing progress is only logged and never reaches the listener.
            log("onProcessingProgress i:" + i);
        }
    };

}
