/*
 * Mutable holder for an error page's title, message, two button labels and a numeric code. It is
 * read and written through plain getters and setters that do no checks.
 */
package com.baijiayun.liveuibase.error;

/** What the error page shows: a title, a message and its two buttons. */
public class ErrorFragmentModel {
    /**
     * Title and content start as empty strings, while positiveText and negativeText start null and
     * code starts at 0.
     */
    private String title = "";
    private String content = "";
    private String positiveText;
    private String negativeText;
    private int code;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
