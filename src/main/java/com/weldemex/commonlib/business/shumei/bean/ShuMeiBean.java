/*
 * Holds a request payload as plain mutable fields: top-level keys plus a type string, and a nested
 * DataBean carrying the content fields text, tokenId, img and lang. Every field starts as null and
 * no setter checks its argument, so callers must fill in whatever the receiver needs before the
 * object is used.
 */
package com.weldemex.commonlib.business.shumei.bean;

public class ShuMeiBean {

    private String accessKey;
    private String appId;
    private String type;
    private DataBean data;
    private String eventId;

    public String getAccessKey() {
        return accessKey;
    }

    public String getAppId() {
        return appId;
    }

    public DataBean getData() {
        return data;
    }

    public String getEventId() {
        return eventId;
    }

    public String getType() {
        return type;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static nested class, so it can be created without an outer ShuMeiBean; the outer object
     * reaches it only through the data field, which stays null until setData is called.
     */
    public static class DataBean {

        private String text;
        private String tokenId;
        private String img;
        private String lang;

        public String getImg() {
            return img;
        }

        public String getLang() {
            return lang;
        }

        public String getText() {
            return text;
        }

        public String getTokenId() {
            return tokenId;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }
    }
}
