/*
 * Holds one submitted homework result as public fields: the checking teacher and time stamps,
 * status values, the count of right items, teacher feedback, and the list of per-item results.
 */
package com.weldemex.kuozhi.homework.bean;

import java.util.List;

public class HomeWorkResultBean {
    public int checkTeacherId;
    public String checkedTime;
    public int courseId;
    public String createdTime;
    public int homeworkId;
    public int id;
    public List<HomeworkItemResultBean> items;
    public int lessonId;
    public String passedStatus;
    public int rightItemCount;
    public String status;
    public String teacherSay;
    public String updatedTime;
    public String usedTime;
    public int userId;
}
