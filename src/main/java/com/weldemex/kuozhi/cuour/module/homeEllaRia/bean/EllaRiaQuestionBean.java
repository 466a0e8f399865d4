/*
 * Serializable question record, shown row by row by EllaRiaMyQuestionRecyAdapter. It holds the
 * stem, type, answers, scores, favorite and incorrect ids, creation time, grading result, owning
 * exam and mode, and a deleted flag. A material question can hold one sub-question of this same
 * type. Selection state is inherited from SelectedBean. ExamBean, ModeBean and MetasBean are
 * inner, non-static classes, so serializing one of them also writes the enclosing question through
 * its implicit outer reference.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.bean;

import com.weldemex.commonlib.base.bean.SelectedBean;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.Question;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class EllaRiaQuestionBean extends SelectedBean implements Serializable{

    private String analysis;
    private int id;
    private String mediaId;
    private String missScore;
    /**
     * The adapter renders this as HTML, after numbering [[...]] placeholders when the type is
     * fill.
     */
    private String stem;
    /**
     * The adapter compares type against EllaRiaQuestionTypeBean.material and fill by identity.
     */
    private EllaRiaQuestionTypeBean type;
    private int favorId;
    private int incorrectId;
    /**
     * Gson fills this from either the "isFavorite" or the "isFavorited" JSON key, but writes it
     * back as "isFavorite". The value is kept as a string, not a boolean.
     */
    @SerializedName(value="isFavorite",alternate = {"isFavorited"})
    private String isFavorite;
    /**
     * score is a double, while missScore above is held as a string.
     */
    private double score;
    private String seq;
    private String videoUri;
    private MetasBean metas;
    private ArrayList<String> answer;
    private ArrayList<String> myAnswer;//我的答案
    /**
     * The adapter formats this with DateUtils2.formatSecondsWithPattern.
     */
    private long createdTime;

    private EllaRiaQuestionResultBean testResult;//批改结果
    /**
     * For non-material questions, the adapter reads exam and mode names for the row label and
     * expects both to be set unless isDeleted is true.
     */
    private ExamBean exam;//所属模考
    private ModeBean mode;//所属科目
    /**
     * Gson maps the "isDeleted" key to this field directly. Code uses setDeleted and isDeleted.
     */
    private boolean isDeleted;//题目是否已删除
    /**
     * When set, the adapter takes the stem, type, deleted flag, mode and exam from this
     * sub-question instead of the outer one. A sub-question's own sub is never read there.
     */
    private EllaRiaQuestionBean sub; //材料题下的小题
    private ArrayList<Question.PointsBean> points;//考点模块

    public String getAnalysis() {
        return analysis;
    }

    public int getId() {
        return id;
    }

    public ArrayList<String> getAnswer() {
        return answer;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMissScore() {
        return missScore;
    }

    public String getStem() {
        return stem;
    }

    public EllaRiaQuestionTypeBean getType() {
        return type;
    }

    public int getFavorId() {
        return favorId;
    }

    public int getIncorrectId() {
        return incorrectId;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public double getScore() {
        return score;
    }

    public String getSeq() {
        return seq;
    }


    public MetasBean getMetas() {
        return metas;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAnswer(ArrayList<String> answer) {
        this.answer = answer;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMissScore(String missScore) {
        this.missScore = missScore;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public void setType(EllaRiaQuestionTypeBean type) {
        this.type = type;
    }

    public void setFavorId(int favorId) {
        this.favorId = favorId;
    }

    public void setIncorrectId(int incorrectId) {
        this.incorrectId = incorrectId;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getVideoUri() {
        return videoUri;
    }

    public void setVideoUri(String videoUri) {
        this.videoUri = videoUri;
    }

    public void setMetas(MetasBean metas) {
        this.metas = metas;
    }

    public ArrayList<String> getMyAnswer() {
        return myAnswer;
    }

    public void setMyAnswer(ArrayList<String> myAnswer) {
        this.myAnswer = myAnswer;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public ExamBean getExam() {
        return exam;
    }

    public void setExam(ExamBean exam) {
        this.exam = exam;
    }

    public ModeBean getMode() {
        return mode;
    }

    public void setMode(ModeBean mode) {
        this.mode = mode;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public EllaRiaQuestionResultBean getTestResult() {
        return testResult;
    }

    public void setTestResult(EllaRiaQuestionResultBean testResult) {
        this.testResult = testResult;
    }

    public EllaRiaQuestionBean getSub() {
        return sub;
    }

    public void setSub(EllaRiaQuestionBean sub) {
        this.sub = sub;
    }

    public ArrayList<Question.PointsBean> getPoints() {
        return points;
    }

    public void setPoints(ArrayList<Question.PointsBean> points) {
        this.points = points;
    }

    /**
     * Inner class carrying only an id and a name; the adapter reads the name for the row label.
     */
    public class ExamBean implements Serializable{
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Inner class holding only the mode's name, used as the first part of the adapter's label.
     */
    public class ModeBean implements Serializable{

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Inner class holding the list of choice strings.
     */
    public class MetasBean implements Serializable {
        private ArrayList<String> choices;

        public ArrayList<String> getChoices() {
            return choices;
        }

        public void setChoices(ArrayList<String> choices) {
            this.choices = choices;
        }
    }
}
