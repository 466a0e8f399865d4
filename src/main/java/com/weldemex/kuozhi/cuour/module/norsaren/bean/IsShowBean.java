/*
 * Holds a single lesson id from a server reply, with a plain getter and setter.
 */
package com.weldemex.kuozhi.cuour.module.norsaren.bean;

public class IsShowBean {
    private int lesson_id;

    public int getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(int lesson_id) {
        this.lesson_id = lesson_id;
    }
}
