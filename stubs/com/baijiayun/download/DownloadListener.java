/*
 * Stand-in for the live-class provider's replay downloader (com.baijiayun.download, part of the
 * player core that is not served; see README).
 */
package com.baijiayun.download;

import com.baijiayun.network.HttpException;

/** What a download task reports, on the main thread. */
public interface DownloadListener {
    void onStarted(DownloadTask task);

    void onPaused(DownloadTask task);

    void onProgress(DownloadTask task);

    void onFinish(DownloadTask task);

    void onDeleted(DownloadTask task);

    void onError(DownloadTask task, HttpException exception);
}
