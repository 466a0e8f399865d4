/*
 * Holds one chat message: id, time, kind, text, sender, whether the local user sent it, and image
 * URLs. create builds a text message with a random UUID id and the current time, leaving both URLs
 * null; plain construction leaves every field unset. Fields are public and also reached through
 * getters and setters, and ImageMessage extends this class.
 */
package chat.model;

import java.util.Date;
import java.util.UUID;

import model.UserInfo;

public class SubtitleEntry {
    public String id;
    public Date time;
    public MessageType type;
    public String content;
    public UserInfo sender;
    public boolean isSelf;

    public String thumbUrl;
    public String url;

    /**
     * Always makes a Text entry; thumbUrl and url stay null until their setters are called.
     */
    public static SubtitleEntry create(String content, boolean self, UserInfo sender) {
        SubtitleEntry entry = new SubtitleEntry();
        entry.id = UUID.randomUUID().toString();
        entry.type = MessageType.Text;
        entry.content = content;
        entry.isSelf = self;
        entry.time = new Date();
        entry.sender = sender;
        return entry;
    }

    public String getContent() {
        return content;
    }

    public UserInfo getSender() {
        return sender;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public MessageType getType() {
        return type;
    }

    /**
     * ImageMessage overrides this to return its local path, so read the image location through
     * this getter, not the url field.
     */
    public String getUrl() {
        return url;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setSender(UserInfo sender) {
        this.sender = sender;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "MessageModel{" +
                "id='" + id + '\'' +
                ", time=" + time +
                ", type=" + type +
                ", content='" + content + '\'' +
                ", sender=" + sender +
                ", isSelf=" + isSelf +
                ", thumbUrl='" + thumbUrl + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    /**
     * create always uses Text; the ImageMessage constructor sets Image.
     */
    public enum MessageType {
        Text,
        Image
    }
}
