package com.baijiayun.network.model;

/** Bytes done and bytes in all of an upload or a download. */
public class ProgressModel {
    public long bytesWritten;
    public long totalBytes;

    public ProgressModel() {
    }

    public ProgressModel(long bytesWritten, long totalBytes) {
        this.bytesWritten = bytesWritten;
        this.totalBytes = totalBytes;
    }
}
