/*
 * One class describes both a single practice mode and a group of them: modes holds children of
 * this same type, so the tree can nest to any depth. The modes list is null when absent, and the
 * setter keeps the list passed in without copying it.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A practice mode of the question bank, or the list of them.
 */
public class EllaRiaModeBean implements Serializable {
    private int id;
    private String name;
    private String icon;
    /**
     * An int rather than a boolean; any number set is kept as is.
     */
    private int isDescOpen;
    private String showType;
    /**
     * Null, not empty, when there are no child modes.
     */
    private ArrayList<EllaRiaModeBean> modes;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIsDescOpen() {
        return isDescOpen;
    }

    public void setIsDescOpen(int isDescOpen) {
        this.isDescOpen = isDescOpen;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public ArrayList<EllaRiaModeBean> getModes() {
        return modes;
    }

    public void setModes(ArrayList<EllaRiaModeBean> modes) {
        this.modes = modes;
    }
}
