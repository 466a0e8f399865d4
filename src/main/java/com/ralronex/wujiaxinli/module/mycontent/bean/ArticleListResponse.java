package com.ralronex.wujiaxinli.module.mycontent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's articles.
 */
public class ArticleListResponse implements Serializable {
    private List<Artivle> records;
    private int total;

    public List<Artivle> getRecords() {
        return records;
    }

    public void setRecords(List<Artivle> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class Artivle implements Serializable {
    }
}
