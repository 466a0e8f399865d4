/*
 * Stand-in for the live-class provider's replay downloader (com.baijiayun.download, part of the
 * player core that is not served; see README).
 */
package com.baijiayun.download;

import com.baijiayun.download.constant.TaskStatus;

/** What is kept of a downloaded (or downloading) replay: which one, where its file is, how far it got. */
public class DownloadModel {
    public String identity;
    public long roomId;
    public long sessionId;
    public String token;
    public String extraInfo;
    public String targetFolder;
    public String targetName;
    public long totalLength;
    public long downloadLength;
    public int videoDuration;
    public TaskStatus status = TaskStatus.New;

    @Override
    public String toString() {
        return "DownloadModel{identity='" + identity + "', roomId=" + roomId + ", sessionId=" + sessionId
                + ", targetFolder='" + targetFolder + "', targetName='" + targetName + "', totalLength="
                + totalLength + ", downloadLength=" + downloadLength + ", status=" + status + '}';
    }
}
