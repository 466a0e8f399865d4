/*
 * Mutable holder for one chat guide entry. ChatGuideAdapter passes imageId to setImageResource, so
 * it must be a drawable resource id, and it shows discountStr only when it is non-empty.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.guide.bean;

public class ChatGuideItem {

    private int type;

    private String discountStr;

    private String contentStr;

    private String emojiStr;

    private int imageId;

    /**
     * The parameter order (type, discount, image, content, emoji) differs from the field order, so
     * check call sites when adding arguments.
     */
    public ChatGuideItem(int type, String discountStr, int imageId, String contentStr, String emojiStr) {
        this.type = type;
        this.discountStr = discountStr;
        this.imageId = imageId;
        this.contentStr = contentStr;
        this.emojiStr = emojiStr;
    }

    public String getContentStr() {
        return contentStr;
    }

    public String getDiscountStr() {
        return discountStr;
    }

    public String getEmojiStr() {
        return emojiStr;
    }

    public int getImageId() {
        return imageId;
    }

    public int getType() {
        return type;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public void setDiscountStr(String discountStr) {
        this.discountStr = discountStr;
    }

    public void setEmojiStr(String emojiStr) {
        this.emojiStr = emojiStr;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
