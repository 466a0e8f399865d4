package com.weldemex.kuozhi.cuour.module.classroom.bean;

import java.io.Serializable;

/**
 * Whether to ask the learner to rate the teacher (isPopup 1 = ask).
 */
public class NPSTeacherBean implements Serializable {
    private int isPopup;

    public int getIsPopup() {
        return isPopup;
    }

    public void setIsPopup(int isPopup) {
        this.isPopup = isPopup;
    }
}
