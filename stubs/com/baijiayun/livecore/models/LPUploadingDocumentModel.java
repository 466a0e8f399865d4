/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import java.io.File;

/** A file on its way to the room's courseware list: its local path and the sign that names it. */
public class LPUploadingDocumentModel extends LPDataModel {
    private final String filePath;
    private final String fileSign;
    private final boolean isAnim;

    public LPUploadingDocumentModel(String filePath, boolean isAnim) {
        this.filePath = filePath;
        this.isAnim = isAnim;
        this.fileSign = filePath + "#" + System.nanoTime();
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileSign() {
        return fileSign;
    }

    public String getFileName() {
        return new File(filePath).getName();
    }

    public boolean isAnim() {
        return isAnim;
    }
}
