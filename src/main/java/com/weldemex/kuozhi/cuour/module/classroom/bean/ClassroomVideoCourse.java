/*
 * Pairs a list of video course entries with the last lesson, reusing
 * ClassroomLessonBean.LastLessonBean rather than a type of its own. The list is null unless set,
 * and the setter keeps the list passed in without copying it.
 */
package com.weldemex.kuozhi.cuour.module.classroom.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A classroom's video courses and the lesson last watched.
 */
public class ClassroomVideoCourse implements Serializable {
    private ArrayList<ItemsBean> items;
    private ClassroomLessonBean.LastLessonBean lastLesson;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    public ClassroomLessonBean.LastLessonBean getLastLesson() {
        return lastLesson;
    }

    public void setLastLesson(ClassroomLessonBean.LastLessonBean lastLesson) {
        this.lastLesson = lastLesson;
    }

    /**
     * The id is a string here, while ClassroomLessonBean uses int ids.
     */
    public static class ItemsBean implements Serializable {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
