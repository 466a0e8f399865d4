/*
 * Holds a listener's written record of a user's problem, with a record id, the user's id, the text
 * and a list of image strings, as plain fields behind getters and setters.
 */
package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The listener's record of a user's problem after a session; also its save body.
 */
public class ListenerQuestionLog implements Serializable {
    private int id;
    private int userId;
    private String content;
    /**
     * Null until set; the setter keeps the caller's list rather than a copy, so edits to that list
     * afterwards show through getImgList.
     */
    private List<String> imgList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
