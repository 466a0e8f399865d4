/*
 * The article id, content id and text for an article save, with plain accessors only.
 */
package com.ralronex.wujiaxinli.module.mycontent.bean;

import java.io.Serializable;

/**
 * Body of an article save.
 */
public class WriteEssayRequestBean implements Serializable {
    /**
     * Both ids are ints, so an id never set reads as 0, the same as one set to 0.
     */
    private int essayId;
    private int essayContentId;
    private String essayContent;

    public int getEssayId() {
        return essayId;
    }

    public void setEssayId(int essayId) {
        this.essayId = essayId;
    }

    public int getEssayContentId() {
        return essayContentId;
    }

    public void setEssayContentId(int essayContentId) {
        this.essayContentId = essayContentId;
    }

    public String getEssayContent() {
        return essayContent;
    }

    public void setEssayContent(String essayContent) {
        this.essayContent = essayContent;
    }
}
