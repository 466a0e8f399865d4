/*
 * Carries a feedback post's type, opinion, contact and image as four Strings, with no checks on
 * any of them.
 */
package com.ralronex.wujiaxinli.module.our.bean;

import java.io.Serializable;

/**
 * Body of a feedback post.
 */
public class FeedbackRequestBean implements Serializable {
    private String type;
    private String opinion;
    private String contact;
    /**
     * A single String, so one post holds one image value here, unlike the image list on
     * ListenerQuestionLog.
     */
    private String image;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
