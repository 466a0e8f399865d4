/*
 * One recursive type serves every level of a classroom's lesson tree, so code that walks it reads
 * the same getters at each depth. Object fields stay null and primitive fields stay 0 or false
 * when not set, so callers cannot tell an absent value from a zero. The list setters store the
 * list passed in and the getters return that same list, with no copy, so changes made through one
 * holder are seen by all.
 */
package com.weldemex.kuozhi.cuour.module.classroom.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A classroom's lesson, its group of lessons or its task: the server sends the same shape at each
 * level (items, lesson and tasks hold the level below).
 */
public class ClassroomLessonBean implements Serializable {
    /**
     * Defaults to false when never set.
     */
    private boolean lastLearn;
    /**
     * Null unless set; the rows are TurnDataBean, each with its own time strings and selection
     * flag.
     */
    private ArrayList<TurnDataBean> turns;

    /**
     * The ids are ints here, while LastLessonBean keeps its ids as strings, so comparing the two
     * needs a conversion.
     */
    private int id;
    private int courseId;
    /**
     * The three text fields are independent: any of them may be null, and nothing here falls back
     * from one to another.
     */
    private String title;
    private String name;
    private String targetTitle;
    /**
     * The type is wrapped in an object, so reading its name means checking getType() for null
     * first.
     */
    private Type type;
    /**
     * Both times are longs whose unit this class does not fix; nothing checks that endTime is
     * after startTime.
     */
    private long startTime;
    private long endTime;
    private int length;
    /**
     * The field, getter and setter all share this spelling; a rename must touch all three.
     */
    private int lastPlayPostion;
    /**
     * Kept as an int rather than a boolean, so any number set is stored as is.
     */
    private int isRequired;
    private int haveCollection;
    /**
     * Nothing here keeps this object in step with haveCollection: it may be null even when that
     * flag is non-zero.
     */
    private Collection collection;
    private String summary;
    private int summary_type;
    private String replayStatus;
    /**
     * These watch totals and the report time are strings while liveTotalWatchTime is an int, so
     * callers must parse them and handle null.
     */
    private String replayTotalWatchTime;
    private String totalWatchTime;
    private int liveTotalWatchTime;
    private String lastReportTime;
    private boolean hasHomework;
    /**
     * Independent of the hasHomework boolean; either may be set without the other.
     */
    private String hasHomeworkResult;
    private boolean hasExtraClass;
    private boolean showLearnTime;
    private boolean fileOpen;
    /**
     * Defaults to false; within this class it changes only through setSelected.
     */
    private boolean selected;
    private LastLessonBean lastLesson;
    /**
     * Three child lists of this same type. Each is null when absent, not empty, so recursive walks
     * must check every one.
     */
    private ArrayList<ClassroomLessonBean> items;
    private ArrayList<ClassroomLessonBean> lesson;
    private ArrayList<ClassroomLessonBean> tasks;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTargetTitle() {
        return targetTitle;
    }

    public void setTargetTitle(String targetTitle) {
        this.targetTitle = targetTitle;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getLastPlayPostion() {
        return lastPlayPostion;
    }

    public void setLastPlayPostion(int lastPlayPostion) {
        this.lastPlayPostion = lastPlayPostion;
    }

    public int getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(int isRequired) {
        this.isRequired = isRequired;
    }

    public int getHaveCollection() {
        return haveCollection;
    }

    public void setHaveCollection(int haveCollection) {
        this.haveCollection = haveCollection;
    }

    public Collection getCollection() {
        return collection;
    }

    public void setCollection(Collection collection) {
        this.collection = collection;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getSummary_type() {
        return summary_type;
    }

    public void setSummary_type(int summary_type) {
        this.summary_type = summary_type;
    }

    public String getReplayStatus() {
        return replayStatus;
    }

    public void setReplayStatus(String replayStatus) {
        this.replayStatus = replayStatus;
    }

    public String getReplayTotalWatchTime() {
        return replayTotalWatchTime;
    }

    public void setReplayTotalWatchTime(String replayTotalWatchTime) {
        this.replayTotalWatchTime = replayTotalWatchTime;
    }

    public String getTotalWatchTime() {
        return totalWatchTime;
    }

    public void setTotalWatchTime(String totalWatchTime) {
        this.totalWatchTime = totalWatchTime;
    }

    public int getLiveTotalWatchTime() {
        return liveTotalWatchTime;
    }

    public void setLiveTotalWatchTime(int liveTotalWatchTime) {
        this.liveTotalWatchTime = liveTotalWatchTime;
    }

    public String getLastReportTime() {
        return lastReportTime;
    }

    public void setLastReportTime(String lastReportTime) {
        this.lastReportTime = lastReportTime;
    }

    public boolean isHasHomework() {
        return hasHomework;
    }

    public void setHasHomework(boolean hasHomework) {
        this.hasHomework = hasHomework;
    }

    public String getHasHomeworkResult() {
        return hasHomeworkResult;
    }

    public void setHasHomeworkResult(String hasHomeworkResult) {
        this.hasHomeworkResult = hasHomeworkResult;
    }

    public boolean isHasExtraClass() {
        return hasExtraClass;
    }

    public void setHasExtraClass(boolean hasExtraClass) {
        this.hasExtraClass = hasExtraClass;
    }

    public boolean isShowLearnTime() {
        return showLearnTime;
    }

    public void setShowLearnTime(boolean showLearnTime) {
        this.showLearnTime = showLearnTime;
    }

    public boolean isFileOpen() {
        return fileOpen;
    }

    public void setFileOpen(boolean fileOpen) {
        this.fileOpen = fileOpen;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public LastLessonBean getLastLesson() {
        return lastLesson;
    }

    public void setLastLesson(LastLessonBean lastLesson) {
        this.lastLesson = lastLesson;
    }

    /**
     * Returns the held list itself, so adding to it changes this bean.
     */
    public ArrayList<ClassroomLessonBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ClassroomLessonBean> items) {
        this.items = items;
    }

    public ArrayList<ClassroomLessonBean> getLesson() {
        return lesson;
    }

    public void setLesson(ArrayList<ClassroomLessonBean> lesson) {
        this.lesson = lesson;
    }

    public ArrayList<ClassroomLessonBean> getTasks() {
        return tasks;
    }

    public void setTasks(ArrayList<ClassroomLessonBean> tasks) {
        this.tasks = tasks;
    }

    /**
     * Carries only a name; the type's value is whatever string is set.
     */
    public static class Type implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Both ids are strings, unlike the int ids of the outer class.
     */
    public static class Collection implements Serializable {
        private String id;
        private String mediaId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMediaId() {
            return mediaId;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }
    }

    /**
     * Has both lessonId and id, each kept separately; courseId is a string here, unlike the outer
     * int courseId.
     */
    public static class LastLessonBean implements Serializable {
        private String lessonId;

        private String id;
        private String courseId;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLessonId() {
            return lessonId;
        }

        public void setLessonId(String lessonId) {
            this.lessonId = lessonId;
        }
    }

    /**
     * Begin and end times are strings, so any ordering or comparison needs parsing by the caller.
     */
    public static class TurnDataBean implements Serializable {
        private String id;
        private String name;
        private String beginTime;
        private String endTime;
        private boolean selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * The accessors for lastLearn and turns sit after the nested types but belong to the outer
     * bean.
     */
    public boolean isLastLearn() {
        return lastLearn;
    }

    public void setLastLearn(boolean lastLearn) {
        this.lastLearn = lastLearn;
    }

    public ArrayList<TurnDataBean> getTurns() {
        return turns;
    }

    public void setTurns(ArrayList<TurnDataBean> turns) {
        this.turns = turns;
    }
}
