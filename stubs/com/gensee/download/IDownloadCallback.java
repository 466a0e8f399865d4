package com.gensee.download;

/**
 * Stand-in for the live-class provider's replay download callback. Calls come on the
 * downloader's worker thread.
 */
public interface IDownloadCallback {

    void onDLPrepare(String vodId);

    void onDLStart(String vodId);

    void onDLPosition(String vodId, int percent);

    void onDLFinish(String vodId, String localPath);

    void onDLError(String vodId, int errorCode);

    void onDLStop(String vodId);

    void onRecordInfo(String vodId, long startTime, long endTime, long startPos);
}
