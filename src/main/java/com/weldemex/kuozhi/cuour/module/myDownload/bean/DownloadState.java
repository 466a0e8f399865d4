/*
 * Maps download states to fixed integer codes 0 to 4, in declaration order, and back again.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.bean;

public enum DownloadState {
    WAIT(0),
    DOWNLOADING(1),
    PAUSE(2),
    ERROR(3),
    FINISH(4);

    private int state;

    DownloadState(int state) {
        this.state = state;
    }

    public int getCode() {
        return state;
    }

    public static DownloadState getState(int code) {
        switch (code){
            case 0:
                return WAIT;
            case 1:
                return DOWNLOADING;
            case 2:
                return PAUSE;
            case 3:
                return ERROR;
            case 4:
                return FINISH;
            // Any code outside 0 to 4, such as -1 or 7, falls back to WAIT instead of failing.
            default:
                return WAIT;
        }
    }
}
