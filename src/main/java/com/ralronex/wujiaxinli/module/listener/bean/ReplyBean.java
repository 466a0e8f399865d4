/*
 * Holds a reply tag: its id and name, its list of phrase strings and an int selected marker. The
 * class is Serializable so it can travel between components. The phrase list is stored and
 * returned without copying, so edits through either reference are shared.
 */
package com.ralronex.wujiaxinli.module.listener.bean;

import java.io.Serializable;
import java.util.List;

public class ReplyBean implements Serializable {

    private int selected;
    private int tagId;
    private String tagName;
    private List<String> phraseList;

    public List<String> getPhraseList() {
        return phraseList;
    }

    public int getSelected() {
        return selected;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setPhraseList(List<String> phraseList) {
        this.phraseList = phraseList;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
