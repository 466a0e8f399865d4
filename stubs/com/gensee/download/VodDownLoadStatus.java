package com.gensee.download;

/**
 * Stand-in for the live-class provider's replay download states, with the codes its downloader
 * reports. Waiting and running codes sort below FINISH, stopped and failed above it.
 */
public enum VodDownLoadStatus {
    WAIT(-2),
    BEGIN(-1),
    DENY(0),
    START(1),
    FINISH(2),
    FAILED(3),
    STOP(4),
    LICENSE(5);

    private final int status;

    VodDownLoadStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
