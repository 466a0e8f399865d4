/*
 * Serializable bean for one quick-reply entry, filled and read only through its getters and
 * setters. Whether an entry is a folder is not stored; it is worked out from structureType each
 * time it is asked.
 */
package com.ralronex.wujiaxinli.module.listener.bean;

import java.io.Serializable;

/**
 * A saved quick reply, or a folder of them (structureType 1 = reply, else folder).
 */
public class QuickReplyBean implements Serializable {
    private int id;
    private int pid;
    private String name;
    private String content;
    private int structureType;
    private int count;
    private String createdTime;
    private boolean dir;
    /**
     * Defaults to false and changes only through setSelected.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStructureType() {
        return structureType;
    }

    public void setStructureType(int structureType) {
        this.structureType = structureType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Read from structureType alone, so an entry whose type was never set (0) counts as a folder,
     * and calling setDir does not change the answer.
     */
    public boolean isDir() {
        return structureType != 1;
    }

    public void setDir(boolean dir) {
        this.dir = dir;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
