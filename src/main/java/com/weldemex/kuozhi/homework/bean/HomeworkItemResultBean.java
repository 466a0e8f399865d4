package com.weldemex.kuozhi.homework.bean;

import java.util.List;

/**
 * Holds the result for one question item as public fields. answer is an untyped Object, and items
 * nests child results of the same type.
 */
public class HomeworkItemResultBean {
    public Object answer;
    public String answerImgDomain;
    public int homeworkId;
    public int homeworkResultId;
    public int id;
    public int itemId;
    public List<HomeworkItemResultBean> items;
    public int questionId;
    public int questionParentId;
    public String questionType;
    public String status;
    public String teacherSay;
}
