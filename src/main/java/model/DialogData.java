/*
 * Carries a dialog's settings as a Serializable bean of private fields behind getters and setters.
 * Two flags start true and the rest start null, false or 0; only setCancelable does more than
 * store its argument.
 */
package model;

import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;

import java.io.Serializable;

/**
 * What a dialog shows, handed to it as its "data" argument: texts, share fields, the message row a
 * conversation menu acts on, and the key that picks a dialog's variant. Some values are set under
 * one name and read under another; each pair is one field here (sure/confirm text, key/dialog type,
 * type/dialog tag, cancelable/cancel on touch outside, message/message row, collected/followed,
 * user type/follow type).
 */
public class DialogData implements Serializable {

    private String title;
    private String content;
    private String confirmText;
    private String cancelText;
    private String dialogType;
    private String dialogTag;
    /**
     * Starts true, so isShowCancel returns true until setShowCancel(false) is called.
     */
    private boolean showCancel = true;
    /**
     * Starts true; only setCancelable(Boolean.FALSE) makes isCanceledOnTouchOutside return false.
     */
    private boolean canceledOnTouchOutside = true;
    private boolean hideClose;
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String userNickname;
    private String userAutograph;
    /**
     * Serialized with the rest of the object, so writing a DialogData whose message row is set
     * needs MessageTypeResponse to be serializable.
     */
    private MessageTypeResponse messageTypeResponse;
    private boolean followed;
    private int followType;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getConfirmText() { return confirmText; }
    public void setSureText(String sureText) { this.confirmText = sureText; }
    public String getCancelText() { return cancelText; }
    public void setCancelText(String cancelText) { this.cancelText = cancelText; }
    public String getDialogType() { return dialogType; }
    public void setKey(String key) { this.dialogType = key; }
    public String getDialogTag() { return dialogTag; }
    /**
     * setType fills dialogTag, not dialogType; setKey is the setter for dialogType.
     */
    public void setType(String type) { this.dialogTag = type; }
    public boolean isShowCancel() { return showCancel; }
    public void setShowCancel(boolean showCancel) { this.showCancel = showCancel; }
    public boolean isCanceledOnTouchOutside() { return canceledOnTouchOutside; }
    /**
     * A null argument counts as true, and the null check runs first so a null is never unboxed:
     * setCancelable(null) and setCancelable(true) both give true, setCancelable(false) gives
     * false.
     */
    public void setCancelable(Boolean cancelable) { this.canceledOnTouchOutside = cancelable == null || cancelable; }
    public boolean isHideClose() { return hideClose; }
    public void setHideClose(boolean hideClose) { this.hideClose = hideClose; }
    public String getShareTitle() { return shareTitle; }
    public void setShareTitle(String shareTitle) { this.shareTitle = shareTitle; }
    public String getShareContent() { return shareContent; }
    public void setShareContent(String shareContent) { this.shareContent = shareContent; }
    public String getShareUrl() { return shareUrl; }
    public void setShareUrl(String shareUrl) { this.shareUrl = shareUrl; }
    public String getUserNickname() { return userNickname; }
    public void setUserNickname(String userNickname) { this.userNickname = userNickname; }
    public String getUserAutograph() { return userAutograph; }
    public void setUserAutograph(String userAutograph) { this.userAutograph = userAutograph; }
    public MessageTypeResponse getMessageTypeResponse() { return messageTypeResponse; }
    public void setMessage(MessageTypeResponse message) { this.messageTypeResponse = message; }
    public boolean isFollowed() { return followed; }
    /**
     * No setFollowed exists; followed stays false until setCollected is called.
     */
    public void setCollected(boolean collected) { this.followed = collected; }
    public int getFollowType() { return followType; }
    /**
     * followType stays 0 until setUserType stores a value, and no range is checked.
     */
    public void setUserType(int userType) { this.followType = userType; }
}
