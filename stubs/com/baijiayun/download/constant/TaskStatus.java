/*
 * Stand-in for the live-class provider's replay downloader (com.baijiayun.download, part of the
 * player core that is not served; see README).
 */
package com.baijiayun.download.constant;

public enum TaskStatus {
    New,
    Downloading,
    Pause,
    Error,
    Finish,
    Cancel
}
