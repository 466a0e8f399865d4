/*
 * Describes one tab: its label, an int index type and a flag for whether a sender container is
 * shown. It is Serializable, so it can be placed in a Bundle or Intent extra.
 */
package com.ralronex.wujiaxinli.module.meditation.bean;

import java.io.Serializable;

public class MeditationTabBean implements Serializable {
    private int indexType;
    private String tabName;
    private boolean showSenderContainer;

    /**
     * The argument order is name, type, flag, which differs from the field order.
     */
    public MeditationTabBean(String tabName, int indexType, boolean showSenderContainer) {
        this.tabName = tabName;
        this.indexType = indexType;
        this.showSenderContainer=showSenderContainer;
    }

    public int getIndexType() {
        return indexType;
    }

    public String getTabName() {
        return tabName;
    }

    public boolean isShowSenderContainer() {
        return showSenderContainer;
    }

    public void setIndexType(int indexType) {
        this.indexType = indexType;
    }

    public void setShowSenderContainer(boolean showSenderContainer) {
        this.showSenderContainer = showSenderContainer;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
