/*
 * Models one exam list entry as either a chapter group header or a test child row, and can nest
 * chapters and lessons of the same type to form a tree. getItemType feeds
 * BaseMultiItemQuickAdapter, which Exam_2_RecyAdapter uses to pick the group or child layout. A
 * child row's display state comes from testpaperResult, whose counts and percent arrive as strings
 * and are parsed by that adapter.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试列表
 */

public class ExamListBean implements MultiItemEntity {
    private int id;
    private int courseId;
    private String title;
    /**
     * Exam_2_RecyAdapter shows the last-done marker only when this is 1.
     */
    private int latest;
    private String seq;
    private int mediaId;
    private int chapterLatest;
    private int tag;
    /**
     * Exam_2_RecyAdapter binds a row only when this is GROUP or CHILD; nothing here sets a
     * default, so it stays 0 until it is set.
     */
    private int itemType;
    /**
     * Null means no attempt; the adapter then shows a start state at 0%.
     */
    private TestpaperResultBean testpaperResult;
    /**
     * Nested entries of this same type form a tree; chapters is typed as ArrayList while lessons
     * is a List.
     */
    private ArrayList<ExamListBean> chapters;
    private List<ExamListBean> lessons;

    /**
     * Type ids registered in Exam_2_RecyAdapter with the group and child layouts.
     */
    public static final int GROUP = 1;
    public static final int CHILD = 2;

    public int getChapterLatest() {
        return chapterLatest;
    }

    public ArrayList<ExamListBean> getChapters() {
        return chapters;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getLatest() {
        return latest;
    }

    public List<ExamListBean> getLessons() {
        return lessons;
    }

    public int getMediaId() {
        return mediaId;
    }

    public String getSeq() {
        return seq;
    }

    public int getTag() {
        return tag;
    }

    public TestpaperResultBean getTestpaperResult() {
        return testpaperResult;
    }

    public String getTitle() {
        return title;
    }

    public void setChapterLatest(int chapterLatest) {
        this.chapterLatest = chapterLatest;
    }

    public void setChapters(ArrayList<ExamListBean> chapters) {
        this.chapters = chapters;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLatest(int latest) {
        this.latest = latest;
    }

    public void setLessons(List<ExamListBean> lessons) {
        this.lessons = lessons;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTestpaperResult(TestpaperResultBean testpaperResult) {
        this.testpaperResult = testpaperResult;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Attempt result for this entry; every count, score and percent is a String, so callers must
     * parse them.
     */
    public static class TestpaperResultBean {

        private String id;
        private String passedStatus;
        private String paperName;
        private String totalScore;
        private String testId;
        /**
         * Parsed with Integer.valueOf together with itemCount; the adapter divides the two for the
         * accuracy rate and shows 0% when either is 0 or less.
         */
        private String rightItemCount;
        private String itemCount;
        private String score;
        private int isOpenBook;
        /**
         * The adapter treats "finished" and "reviewing" as done, with a report view, and any other
         * value, null included, as in progress.
         */
        private String status;
        /**
         * Read as a fraction and multiplied by 100 for the completion label.
         */
        private String finishPercent;
        private String target;

        public String getFinishPercent() {
            return finishPercent;
        }

        public String getId() {
            return id;
        }

        public int getIsOpenBook() {
            return isOpenBook;
        }

        public String getItemCount() {
            return itemCount;
        }

        public String getPaperName() {
            return paperName;
        }

        public String getPassedStatus() {
            return passedStatus;
        }

        public String getRightItemCount() {
            return rightItemCount;
        }

        public String getScore() {
            return score;
        }

        public String getStatus() {
            return status;
        }

        public String getTarget() {
            return target;
        }

        public String getTestId() {
            return testId;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setFinishPercent(String finishPercent) {
            this.finishPercent = finishPercent;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsOpenBook(int isOpenBook) {
            this.isOpenBook = isOpenBook;
        }

        public void setItemCount(String itemCount) {
            this.itemCount = itemCount;
        }

        public void setPaperName(String paperName) {
            this.paperName = paperName;
        }

        public void setPassedStatus(String passedStatus) {
            this.passedStatus = passedStatus;
        }

        public void setRightItemCount(String rightItemCount) {
            this.rightItemCount = rightItemCount;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setTestId(String testId) {
            this.testId = testId;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }
    }

}
