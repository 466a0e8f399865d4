package chat.model;

import java.util.Date;

import model.UserInfo;

public class ImageMessage extends SubtitleEntry {

    /**
     * Unlike create, this leaves id and content null; set id with setId if one is needed.
     */
    public ImageMessage(String path, UserInfo s) {
        localPath = path;

        setTime(new Date());
        setType(MessageType.Image);
        setSender(s);
    }

    public String localPath;
    /**
     * Starts at 0; setProgress enforces no range.
     */
    public int progress = 0;
    /**
     * The upload state shown on the message: 0 while uploading, 1 when the upload failed.
     */
    public int status = 0;

    /**
     * Returns the local path, not the url field.
     */
    @Override
    public String getUrl() {
        return localPath;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
