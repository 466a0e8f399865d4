/*
 * A serializable page of articles: records holds this page's Artivle items and total an int count
 * beside them, both read and written through plain accessors.
 */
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

    /**
     * Static, so an Artivle serializes on its own without pulling in an outer ArticleListResponse.
     */
    public static class Artivle implements Serializable {
        /**
         * The ids and finishStatus are ints, so a field absent from the data reads as 0; this
         * class gives finishStatus no named values.
         */
        private int essayId;
        private String essayTitle;
        private String categoryTitle;
        private int finishStatus;

        public int getEssayId() {
            return essayId;
        }

        public void setEssayId(int essayId) {
            this.essayId = essayId;
        }

        public String getEssayTitle() {
            return essayTitle;
        }

        public void setEssayTitle(String essayTitle) {
            this.essayTitle = essayTitle;
        }

        public String getCategoryTitle() {
            return categoryTitle;
        }

        public void setCategoryTitle(String categoryTitle) {
            this.categoryTitle = categoryTitle;
        }

        public int getFinishStatus() {
            return finishStatus;
        }

        public void setFinishStatus(int finishStatus) {
            this.finishStatus = finishStatus;
        }
    }
}
