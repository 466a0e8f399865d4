/*
 * Holds one article as the detail screen receives it, through plain getters and setters.
 * NewsDetailActivity reads only id, title, publishedTime and body: an empty id means no article,
 * and the other three are assembled into the HTML page.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.bean;

public class NewsDetailBean {

    private String title;
    /**
     * A String here, unlike the long createdTime in NewsBean; the detail screen does not read it.
     */
    private String createdTime;
    private String updatedTime;
    private String originalThumb;
    private String categoryId;
    /**
     * A null or empty id makes the detail screen show its empty state instead of rendering the
     * article.
     */
    private String id;
    /**
     * The detail screen shows this value, not createdTime, as the article date in yyyy-MM-dd form.
     */
    private long publishedTime;
    /**
     * Appended unchanged after the generated title and date paragraphs and loaded into a web view
     * as text/html.
     */
    private String body;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getOriginalThumb() {
        return originalThumb;
    }

    public void setOriginalThumb(String originalThumb) {
        this.originalThumb = originalThumb;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getPublishedTime() {
        return publishedTime;
    }

    public void setPublishedTime(long publishedTime) {
        this.publishedTime = publishedTime;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
