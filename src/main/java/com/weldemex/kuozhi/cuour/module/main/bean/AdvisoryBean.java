/*
 * Serializable holder of three Detail objects, each a consultImg and consultText pair, plus
 * consultations, a field of the same class. The three details may therefore sit one level down, on
 * that nested object, rather than on the outer one. Accessors only store and return references.
 */
package com.weldemex.kuozhi.cuour.module.main.bean;

import java.io.Serializable;

/**
 * The consultation entries (article, open course, free course) with their image and text.
 */
public class AdvisoryBean implements Serializable {
    /**
     * Self-typed: a reader must check both this object and the one returned here, and either level
     * may be null.
     */
    private AdvisoryBean consultations;
    private Detail articleDetail;
    private Detail openCourseDetail;
    private Detail freeCourseDetail;

    public AdvisoryBean getConsultations() {
        return consultations;
    }

    public void setConsultations(AdvisoryBean consultations) {
        this.consultations = consultations;
    }

    public Detail getArticleDetail() {
        return articleDetail;
    }

    public void setArticleDetail(Detail articleDetail) {
        this.articleDetail = articleDetail;
    }

    public Detail getOpenCourseDetail() {
        return openCourseDetail;
    }

    public void setOpenCourseDetail(Detail openCourseDetail) {
        this.openCourseDetail = openCourseDetail;
    }

    public Detail getFreeCourseDetail() {
        return freeCourseDetail;
    }

    public void setFreeCourseDetail(Detail freeCourseDetail) {
        this.freeCourseDetail = freeCourseDetail;
    }

    /**
     * Must stay Serializable, or serializing an AdvisoryBean with a non-null detail fails.
     */
    public static class Detail implements Serializable {
        private String consultImg;
        private String consultText;

        public String getConsultImg() {
            return consultImg;
        }

        public void setConsultImg(String consultImg) {
            this.consultImg = consultImg;
        }

        public String getConsultText() {
            return consultText;
        }

        public void setConsultText(String consultText) {
            this.consultText = consultText;
        }
    }
}
