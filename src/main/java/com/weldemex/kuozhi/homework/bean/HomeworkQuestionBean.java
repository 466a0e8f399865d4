/*
 * Holds one homework question: stem, answer, analysis, metas, media fields, knowledge points,
 * result and type, along with optional child items and a parent link so questions can nest.
 * Getters and setters store and return the given references directly, with no copying and no null
 * checks. HomeworkBean reads these fields through the getters to split material questions into
 * per-child copies.
 */
package com.weldemex.kuozhi.homework.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeworkQuestionBean {
    private String analysis;
    private ArrayList<String> answer;
    private String answerImgDomain;
    private String difficulty;
    private int id;
    /**
     * Child questions; on a copy built by HomeworkBean.getMaterialItems this list always holds
     * exactly one child.
     */
    private List<HomeworkQuestionBean> items;
    private String mediaId;
    private ArrayList<String> metas;
    /**
     * getMaterialItems does not set this on its copies, so it stays null there unless setParent is
     * called.
     */
    private HomeworkQuestionBean parent;
    private ArrayList<PointsBean> points;
    private HomeworkItemResultBean result;
    private String stem;
    /**
     * Public in addition to its accessors, so it can be read or written directly; getRealItems
     * compares the value from getType against HomeworkQuestionTypeBean.material to decide whether
     * to split the question.
     */
    public HomeworkQuestionTypeBean type;
    private String videoUri;

    public String getAnalysis() {
        return analysis;
    }

    public ArrayList<String> getAnswer() {
        return answer;
    }

    public String getAnswerImgDomain() {
        return answerImgDomain;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public int getId() {
        return id;
    }

    public List<HomeworkQuestionBean> getItems() {
        return items;
    }

    public String getMediaId() {
        return mediaId;
    }

    public ArrayList<String> getMetas() {
        return metas;
    }

    public HomeworkQuestionBean getParent() {
        return parent;
    }

    public ArrayList<PointsBean> getPoints() {
        return points;
    }

    public HomeworkItemResultBean getResult() {
        return result;
    }

    public String getStem() {
        return stem;
    }

    public HomeworkQuestionTypeBean getType() {
        return type;
    }

    public String getVideoUri() {
        return videoUri;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setAnswer(ArrayList<String> answer) {
        this.answer = answer;
    }

    public void setAnswerImgDomain(String answerImgDomain) {
        this.answerImgDomain = answerImgDomain;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItems(List<HomeworkQuestionBean> items) {
        this.items = items;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMetas(ArrayList<String> metas) {
        this.metas = metas;
    }

    public void setParent(HomeworkQuestionBean parent) {
        this.parent = parent;
    }

    public void setPoints(ArrayList<PointsBean> points) {
        this.points = points;
    }

    public void setResult(HomeworkItemResultBean result) {
        this.result = result;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public void setType(HomeworkQuestionTypeBean type) {
        this.type = type;
    }

    public void setVideoUri(String videoUri) {
        this.videoUri = videoUri;
    }

    /**
     * PointsBean is a non-static inner class, so every instance needs an enclosing
     * HomeworkQuestionBean and holds a reference to it; outside code cannot create one with a
     * plain new PointsBean().
     */
    public class PointsBean {
        public ArrayList<String> breadcrumb;
        public String exampointid;
        public String name;
        public String questionId;
    }
}
