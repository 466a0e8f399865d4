/*
 * A serializable value holder for a grid entry or course tag, with plain getters and setters and
 * no logic, so every rule about which fields are filled lives with the code that reads it. All
 * fields are Strings or ints, so Java serialization needs nothing more for this class. An int the
 * source leaves out reads as 0 and cannot be told apart from an explicit 0.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;

/**
 * An entry of the home page's category grid, or a tag on a course.
 */
public class TagBean implements Serializable {
    /**
     * Two display pairs sit side by side here, title with icon and tagName with tagIcon; nothing
     * in this class picks one, so a reader must use the pair its source fills.
     */
    private String title;
    private String icon;
    private String tagName;
    private String tagIcon;
    private int tagType;
    private String tagUrl;
    private int sourceId;
    /**
     * The jump fields hold a url string, a page string and numeric tag ids side by side; this
     * class does not tie any of them to jumpType's value.
     */
    private int jumpType;
    private String jumpUrl;
    private String jumpPage;
    private int jumpTagType;
    private int jumpOneTagId;
    private int jumpTwoTagId;
    private int loginType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public void setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }

    public int getTagType() {
        return tagType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getJumpPage() {
        return jumpPage;
    }

    public void setJumpPage(String jumpPage) {
        this.jumpPage = jumpPage;
    }

    public int getJumpTagType() {
        return jumpTagType;
    }

    public void setJumpTagType(int jumpTagType) {
        this.jumpTagType = jumpTagType;
    }

    public int getJumpOneTagId() {
        return jumpOneTagId;
    }

    public void setJumpOneTagId(int jumpOneTagId) {
        this.jumpOneTagId = jumpOneTagId;
    }

    public int getJumpTwoTagId() {
        return jumpTwoTagId;
    }

    public void setJumpTwoTagId(int jumpTwoTagId) {
        this.jumpTwoTagId = jumpTwoTagId;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }
}
