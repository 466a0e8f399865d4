/*
 * Holds one homework assignment, its metadata and its question list, and flattens that list for
 * display. getRealItems walks items in order: it sends each material-type question through
 * getMaterialItems, which makes one copy per child item, and adds every other question unchanged.
 * The copies are new objects but share field references (stem, answer, metas, result and so on)
 * with their source question, so a list changed through one copy changes for all of them.
 * getRealItems builds a fresh list and fresh copies on every call, so callers that rely on stable
 * indices or object identity should keep one result instead of calling it again.
 */
package com.weldemex.kuozhi.homework.bean;

import java.util.ArrayList;

public class HomeworkBean {

    private String courseId;
    private String courseTitle;
    private String description;
    private int firstEmptyAnswered;
    private int firstEmptyQuestionId;
    private int id;
    /**
     * Stored as a String exactly as it was set and never recomputed from items, so it can differ
     * from getRealItems().size() once material questions are split.
     */
    private String itemCount;
    private ArrayList<HomeworkQuestionBean> items;
    private String lessonId;
    private String lessonTitle;
    private String serverTm;

    // Splits a material question into one copy per child item
    private ArrayList<HomeworkQuestionBean> getMaterialItems(HomeworkQuestionBean homeworkQuestionBean) {
        ArrayList<HomeworkQuestionBean> materialItems = new ArrayList<>();
        // For example, a material question with three children yields three copies that share its
        // id, type, stem, answer, analysis, metas, difficulty and result, each holding a
        // one-element items list with child 0, 1 or 2. mediaId, videoUri, points, parent and
        // answerImgDomain are not set, so they stay null on the copies. A null items list throws
        // NullPointerException, and an empty one yields no copies, which drops the question from
        // getRealItems.
        for (int i = 0; i < homeworkQuestionBean.getItems().size(); i++) {
            HomeworkQuestionBean q = new HomeworkQuestionBean();
            q.setId(homeworkQuestionBean.getId());
            q.setType(homeworkQuestionBean.getType());
            q.setStem(homeworkQuestionBean.getStem());
            q.setAnswer(homeworkQuestionBean.getAnswer());
            q.setAnalysis(homeworkQuestionBean.getAnalysis());
            q.setMetas(homeworkQuestionBean.getMetas());
            q.setDifficulty(homeworkQuestionBean.getDifficulty());
            q.setResult(homeworkQuestionBean.getResult());
            ArrayList<HomeworkQuestionBean> childItems = new ArrayList<>();
            // The child object itself goes into the list uncopied, so it is the same instance as
            // in the source question's items.
            childItems.add(homeworkQuestionBean.getItems().get(i));
            q.setItems(childItems);
            materialItems.add(q);
        }
        return materialItems;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getDescription() {
        return description;
    }

    public int getFirstEmptyAnswered() {
        return firstEmptyAnswered;
    }

    public int getFirstEmptyQuestionId() {
        return firstEmptyQuestionId;
    }

    public int getId() {
        return id;
    }

    public String getItemCount() {
        return itemCount;
    }

    public ArrayList<HomeworkQuestionBean> getItems() {
        return items;
    }

    public String getLessonId() {
        return lessonId;
    }

    public String getLessonTitle() {
        return lessonTitle;
    }

    public ArrayList<HomeworkQuestionBean> getRealItems() {
        // Stays null when items is null, so callers get null rather than an empty list and must
        // check for it.
        ArrayList<HomeworkQuestionBean> arrayList = null;

        if (items != null) {
            arrayList = new ArrayList<>();
            for (HomeworkQuestionBean questionBean : items) {
                // A material question is replaced in place by its copies, so items [A, M with 2
                // children, B] become [A, M copy 1, M copy 2, B], and positions after M shift by
                // one.
                if (questionBean.getType() == HomeworkQuestionTypeBean.material) {
                    arrayList.addAll(getMaterialItems(questionBean));
                } else {
                    arrayList.add(questionBean);
                }
            }
        }

        return arrayList;
    }

    public String getServerTm() {
        return serverTm;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFirstEmptyAnswered(int firstEmptyAnswered) {
        this.firstEmptyAnswered = firstEmptyAnswered;
    }

    public void setFirstEmptyQuestionId(int firstEmptyQuestionId) {
        this.firstEmptyQuestionId = firstEmptyQuestionId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public void setItems(ArrayList<HomeworkQuestionBean> items) {
        this.items = items;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setLessonTitle(String lessonTitle) {
        this.lessonTitle = lessonTitle;
    }

    public void setServerTm(String serverTm) {
        this.serverTm = serverTm;
    }


}
