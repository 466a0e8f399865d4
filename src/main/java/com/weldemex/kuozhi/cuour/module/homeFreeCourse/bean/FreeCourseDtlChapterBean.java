/*
 * Plain data holder for one node of a course's chapter tree. The type nests through the items and
 * lessons lists and the single courseware reference, so one class describes chapters, their
 * lessons and any attached material. ResultBean carries one learner's progress on a task: watch
 * time, completion rate, status and finish time. There are only getters and setters; lists and
 * nested objects stay null until set, and nothing limits the nesting depth.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean;

import java.util.ArrayList;

public class FreeCourseDtlChapterBean {

    private String title;
    /**
     * type and taskType are separate free-form strings, and neither is checked against a fixed
     * set.
     */
    private String type;
    private String taskType;
    private int taskId;
    /**
     * items and lessons are independent child lists of the same type, and either may be null.
     */
    private ArrayList<FreeCourseDtlChapterBean> items;
    private int length;
    private ArrayList<FreeCourseDtlChapterBean> lessons;
    private int visitTotal;
    /**
     * Unlike items and lessons, this is a single nested node of the same type rather than a list.
     */
    private FreeCourseDtlChapterBean courseware;

    /**
     * Progress record for this node's task; it is null when the data carries none.
     */
    private ResultBean result;
    /**
     * Kept apart from result's own status field, so the two can differ.
     */
    private String status;

    public FreeCourseDtlChapterBean getCourseware() {
        return courseware;
    }

    public ArrayList<FreeCourseDtlChapterBean> getItems() {
        return items;
    }

    public int getLength() {
        return length;
    }

    public ArrayList<FreeCourseDtlChapterBean> getLessons() {
        return lessons;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getVisitTotal() {
        return visitTotal;
    }

    public void setCourseware(FreeCourseDtlChapterBean courseware) {
        this.courseware = courseware;
    }

    public void setItems(ArrayList<FreeCourseDtlChapterBean> items) {
        this.items = items;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setLessons(ArrayList<FreeCourseDtlChapterBean> lessons) {
        this.lessons = lessons;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVisitTotal(int visitTotal) {
        this.visitTotal = visitTotal;
    }

    /**
     * Declared static, so it can be created and filled without an outer chapter instance.
     */
    public static class ResultBean {

        private int id;
        private int courseTaskId;
        private int userId;
        private int watchTime;
        private String status;
        /**
         * Kept as an unparsed String, so any date format is left to whoever reads it.
         */
        private String finishedTime;
        /**
         * A float with no range enforced by the setter.
         */
        private float completeRate;

        public float getCompleteRate() {
            return completeRate;
        }

        public int getCourseTaskId() {
            return courseTaskId;
        }

        public String getFinishedTime() {
            return finishedTime;
        }

        public int getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public int getUserId() {
            return userId;
        }

        public int getWatchTime() {
            return watchTime;
        }

        public void setCompleteRate(float completeRate) {
            this.completeRate = completeRate;
        }

        public void setCourseTaskId(int courseTaskId) {
            this.courseTaskId = courseTaskId;
        }

        public void setFinishedTime(String finishedTime) {
            this.finishedTime = finishedTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setWatchTime(int watchTime) {
            this.watchTime = watchTime;
        }
    }
}
