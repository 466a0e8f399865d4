/*
 * Holds one exam question as a serializable data object: stem, type, score, answer lines,
 * analysis, knowledge points, media and video references, and a nested material Question. It
 * extends Answer, so it also carries whatever Answer declares. Access is through plain getters and
 * setters with no checks or copying, so lists are stored and returned by reference and a caller
 * that edits a returned list edits the question's own list. Several fields (target, difficulty,
 * parentId, subCount, updatedTime, categoryId, userId and the two times counters) have no accessor
 * in this class.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class Question extends Answer implements Serializable{

    private int id;
    private QuestionType type;
    private String stem;
    private double score;
    private String target;
    private String difficulty;
    private String analysis;
    private int parentId;
    private int subCount;
    private String updatedTime;
    private String createdTime;
    private String mediaId;
    private int categoryId;
    private int userId;
    private int finishedTimes;
    private int passedTimes;
    private String videoUri;
    private TestResult testResult;


    /**
     * A whole Question nested by reference for material; setMaterial stores the given object as
     * is, so both holders see later changes to it.
     */
    private Question material;
    /**
     * Answer lines as strings, one entry per element, kept by reference like the other lists.
     */
    private ArrayList<String> answer;
    /**
     * Knowledge points, each a PointsBean inner instance, so every element must be built through
     * some Question instance.
     */
    private ArrayList<PointsBean> points;
    private ArrayList<String> metas;
    private String xTypeParse;

    public String getAnalysis() {
        return analysis;
    }

    public ArrayList<String> getAnswer() {
        return answer;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getId() {
        return id;
    }

    public Question getMaterial() {
        return material;
    }

    public String getMediaId() {
        return mediaId;
    }

    public ArrayList<String> getMetas() {
        return metas;
    }

    public ArrayList<PointsBean> getPoints() {
        return points;
    }

    public double getScore() {
        return score;
    }

    public String getStem() {
        return stem;
    }

    public TestResult getTestResult() {
        return testResult;
    }

    public QuestionType getType() {
        return type;
    }

    public String getVideoUri() {
        return videoUri;
    }

    public String getxTypeParse() {
        return xTypeParse;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setAnswer(ArrayList<String> answer) {
        this.answer = answer;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaterial(Question material) {
        this.material = material;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMetas(ArrayList<String> metas) {
        this.metas = metas;
    }

    public void setPoints(ArrayList<PointsBean> points) {
        this.points = points;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public void setTestResult(TestResult testResult) {
        this.testResult = testResult;
    }

    public void setType(QuestionType type) {
        this.type = type;
    }

    public void setVideoUri(String videoUri) {
        this.videoUri = videoUri;
    }

    public void setxTypeParse(String xTypeParse) {
        this.xTypeParse = xTypeParse;
    }

    /**
     * Non-static inner class: each instance holds a reference to its outer Question, so it can
     * only be built through one, and it is Serializable together with that outer Question.
     */
    public class PointsBean implements Serializable {

        /**
         * Identifiers here are strings, unlike the int id of the outer Question.
         */
        private String questionId;
        private String name;
        private String exampointid;
        /**
         * Breadcrumb path of names, stored and returned by reference.
         */
        private ArrayList<String> breadcrumb;

        public ArrayList<String> getBreadcrumb() {
            return breadcrumb;
        }

        public String getExampointid() {
            return exampointid;
        }

        public String getName() {
            return name;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setBreadcrumb(ArrayList<String> breadcrumb) {
            this.breadcrumb = breadcrumb;
        }

        public void setExampointid(String exampointid) {
            this.exampointid = exampointid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }
    }

}
