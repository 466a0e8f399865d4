/*
 * Holds two welcome texts, one in the field named nomalWelcome and one for teachers, with getters
 * and setters that keep that field's spelling as it stands.
 */
package com.ralronex.wujiaxinli.module.listener.bean;

public class WelcomeResponseBean {

    private String nomalWelcome;
    private String teacherWelcome;

    public String getNomalWelcome() {
        return nomalWelcome;
    }

    public String getTeacherWelcome() {
        return teacherWelcome;
    }

    public void setNomalWelcome(String nomalWelcome) {
        this.nomalWelcome = nomalWelcome;
    }

    public void setTeacherWelcome(String teacherWelcome) {
        this.teacherWelcome = teacherWelcome;
    }
}
