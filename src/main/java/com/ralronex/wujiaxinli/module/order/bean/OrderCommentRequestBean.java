/*
 * Carries an order id and comment text as a request body, with no checks on either value.
 */
package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

/**
 * Body of a comment on an order.
 */
public class OrderCommentRequestBean implements Serializable {
    /**
     * An int, so an id that was never set goes out as 0, not null.
     */
    private int id;
    private String commentContent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }
}
