/*
 * Plain data holder for one banner entry: an image source, a link target and alt text. It also
 * holds a list of further BannerBean entries, so one instance can carry a nested set of posters.
 * It has only getters and setters, with no checks on the values.
 */
package com.weldemex.kuozhi.cuour.module.mainHome.bean;

import java.util.ArrayList;

public class BannerBean {

    private String src;
    private String href;
    private String alt;
    /**
     * Same type as the outer bean, so entries can nest; it stays null until setPosters is called.
     */
    private ArrayList<BannerBean> posters;

    public String getAlt() {
        return alt;
    }

    public String getHref() {
        return href;
    }

    public ArrayList<BannerBean> getPosters() {
        return posters;
    }

    public String getSrc() {
        return src;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setPosters(ArrayList<BannerBean> posters) {
        this.posters = posters;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
