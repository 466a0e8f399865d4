/*
 * Serializable bean for one home-page column, holding a name, a type number and several content
 * slots. The slots are a course list, a test list with a URL for more tests, a teacher list and a
 * single free course. Nothing here ties the type to a slot, so the data the bean is built from
 * decides which fields are filled.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A column of the home page: courses, tests or listeners.
 */
public class HomeColumnBean implements Serializable {
    private String columnName;
    private int columnType;
    /**
     * Each list starts null and the class never creates an empty one, so a slot that was not
     * filled returns null from its getter.
     */
    private List<CourseBean> courseList;
    private List<TestBean> testList;
    private String testMoreUrl;
    /**
     * Holds HomeTeacherWrapperBean entries, unlike HomeInfoBean.ColumnListBean, whose teacher list
     * holds TeacherInfoBean directly.
     */
    private List<HomeTeacherWrapperBean> teacherList;
    /**
     * A single course kept apart from courseList; null until set.
     */
    private CourseBean freeCourse;

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public int getColumnType() {
        return columnType;
    }

    public void setColumnType(int columnType) {
        this.columnType = columnType;
    }

    public List<CourseBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseBean> courseList) {
        this.courseList = courseList;
    }

    public List<TestBean> getTestList() {
        return testList;
    }

    public void setTestList(List<TestBean> testList) {
        this.testList = testList;
    }

    public String getTestMoreUrl() {
        return testMoreUrl;
    }

    public void setTestMoreUrl(String testMoreUrl) {
        this.testMoreUrl = testMoreUrl;
    }

    public List<HomeTeacherWrapperBean> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<HomeTeacherWrapperBean> teacherList) {
        this.teacherList = teacherList;
    }

    public CourseBean getFreeCourse() {
        return freeCourse;
    }

    public void setFreeCourse(CourseBean freeCourse) {
        this.freeCourse = freeCourse;
    }
}
