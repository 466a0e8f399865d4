/*
 * Holds one essay's detail fields: the content text, a separate content id, the essay id, the
 * essayRequired text and the title. Each field is exposed through a plain getter and setter. No
 * field has a default beyond Java's null or 0.
 */
package com.ralronex.wujiaxinli.module.mycontent.bean;

public class EssayDetailResponse {

    private String essayContent;
    private int essayContentId;
    /**
     * essayId is an int here, while EssayDetailRequestBean holds it as a String.
     */
    private int essayId;
    private String essayRequired;
    private String essayTitle;

    public String getEssayContent() {
        return essayContent;
    }

    public int getEssayContentId() {
        return essayContentId;
    }

    public int getEssayId() {
        return essayId;
    }

    public String getEssayRequired() {
        return essayRequired;
    }

    public String getEssayTitle() {
        return essayTitle;
    }

    public void setEssayContent(String essayContent) {
        this.essayContent = essayContent;
    }

    public void setEssayContentId(int essayContentId) {
        this.essayContentId = essayContentId;
    }

    public void setEssayId(int essayId) {
        this.essayId = essayId;
    }

    public void setEssayRequired(String essayRequired) {
        this.essayRequired = essayRequired;
    }

    public void setEssayTitle(String essayTitle) {
        this.essayTitle = essayTitle;
    }
}
