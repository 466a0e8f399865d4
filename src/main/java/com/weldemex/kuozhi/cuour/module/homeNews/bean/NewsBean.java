/*
 * Holds one news item, or a list-page response whose articles field carries that page's items,
 * through plain getters and setters. The list screen reads articles, tapped rows supply id to the
 * detail screen, and the list adapter reads title, thumb and createdTime.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.bean;

import java.util.ArrayList;

public class NewsBean {

    /**
     * NewsListActivity reads this list from the response payload and treats null as an empty page.
     */
    private ArrayList<NewsBean> articles;
    private String title;
    /**
     * Sent as the int "id" extra when a list row is tapped, so the detail screen knows which
     * article to request.
     */
    private int id;
    private String thumb;
    private String originalThumb;
    private String detailUrl;
    /**
     * Formatted by the list adapter into the row's date text.
     */
    private long createdTime;

    public ArrayList<NewsBean> getArticles() {
        return articles;
    }

    public void setArticles(ArrayList<NewsBean> articles) {
        this.articles = articles;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getOriginalThumb() {
        return originalThumb;
    }

    public void setOriginalThumb(String originalThumb) {
        this.originalThumb = originalThumb;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }
}
