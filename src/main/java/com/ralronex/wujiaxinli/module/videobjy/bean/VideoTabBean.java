/*
 * Serializable holder that pairs a tab's display name with a flag for whether that tab uses a full
 * page; the constructor sets both values and the setters can change them later.
 */
package com.ralronex.wujiaxinli.module.videobjy.bean;

import java.io.Serializable;

public class VideoTabBean implements Serializable {

    // tab名称
    private String tabName;
    // 是否采用全页
    private boolean isFullPage;

    public VideoTabBean(String tabName, boolean isFullPage) {
        this.tabName = tabName;
        this.isFullPage = isFullPage;
    }

    public String getTabName() {
        return tabName;
    }

    public boolean isFullPage() {
        return isFullPage;
    }

    public void setFullPage(boolean fullPage) {
        isFullPage = fullPage;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
