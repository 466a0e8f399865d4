/*
 * Holds one feedback image entry, an image path plus a flag for the add placeholder, through plain
 * accessors with no validation.
 */
package com.ralronex.wujiaxinli.module.our.bean;

/**
 * @description : 意见反馈图片
 */
public class FeedbackImage {
    /**
     * 图片地址
     */
    private String imagepath;
    /**
     * 是否显示添加
     */
    private boolean showAdd;

    public String getImagepath() {
        return imagepath;
    }

    public boolean isShowAdd() {
        return showAdd;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    public void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
    }
}
