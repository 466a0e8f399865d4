/*
 * Shows a picture in the chat list while its upload has not finished. It answers the message
 * interface from the local path and sender it was built with, and status tracks whether the upload
 * is still running or has failed.
 */
package com.baijiayun.liveuibase.widgets.courseware.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;

import java.util.Date;

/** A picture message still being uploaded: shown from its local file until it is sent. */
public class UploadingImageModel implements IMessageModel {
    public static final int STATUS_UPLOADING = 0;
    public static final int STATUS_UPLOAD_FAILED = 1;

    private final String url;
    private final IUserModel from;
    /**
     * Taken once at construction, so getTime and getTimestamp agree. Each call wraps it in a new
     * Date, so callers cannot change the stored value.
     */
    private final long time = System.currentTimeMillis();
    private int status = STATUS_UPLOADING;

    public UploadingImageModel(String url, IUserModel from) {
        this.url = url;
        this.from = from;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String getId() {
        // The id follows from the path, so two pending uploads of the same file share one id.
        return "uploading:" + url;
    }

    @Override
    public String getContent() {
        return "";
    }

    @Override
    public IUserModel getFrom() {
        return from;
    }

    @Override
    public String getTo() {
        return "-1";
    }

    @Override
    public IUserModel getToUser() {
        return null;
    }

    @Override
    public LPConstants.MessageType getMessageType() {
        return LPConstants.MessageType.Image;
    }

    @Override
    public Date getTime() {
        return new Date(time);
    }

    @Override
    public Date getTimestamp() {
        return new Date(time);
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int getGroup() {
        // A message without a sender counts as group 0.
        return from == null ? 0 : from.getGroup();
    }

    @Override
    public boolean isPrivateChat() {
        return false;
    }

    @Override
    public com.baijiayun.livecore.models.LPChatDataModel getData() {
        return null;
    }
}
