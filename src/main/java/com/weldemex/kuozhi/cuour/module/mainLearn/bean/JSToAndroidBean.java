package com.weldemex.kuozhi.cuour.module.mainLearn.bean;

/**
 * What the MBA study page's script hands the app (JsMBAPreStudy): the paper to open (id, type),
 * the video to play (videoUrl, videoId, videoTitle) or the picture to save (img).
 */
public class JSToAndroidBean {

    private String id;
    private String type;
    private String img;
    private String videoUrl;
    private String videoId;
    private String videoTitle;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getImg() {
        return img;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    @Override
    public String toString() {
        return "JSToAndroidBean{id=" + id + ", type=" + type + ", img=" + img + ", videoUrl=" + videoUrl
                + ", videoId=" + videoId + ", videoTitle=" + videoTitle + "}";
    }
}
