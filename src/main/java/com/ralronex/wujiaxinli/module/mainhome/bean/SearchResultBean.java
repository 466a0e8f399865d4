/*
 * Groups the lists a search can return: courses, a second course list, teachers and tests. No list
 * has an initializer, so each getter returns null until its setter is called, and a caller must
 * check before iterating.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.util.List;

public class SearchResultBean {

    private List<CourseBean> courseList;
    /**
     * Holds the same CourseBean type as courseList but is filled and read separately through its
     * own getter and setter.
     */
    private List<CourseBean> fomalCourseList;

    private List<TeacherInfoBean> teacherList;

    private List<TestBean> testList;

    public List<CourseBean> getCourseList() {
        return courseList;
    }

    public List<CourseBean> getFomalCourseList() {
        return fomalCourseList;
    }

    public List<TeacherInfoBean> getTeacherList() {
        return teacherList;
    }

    public List<TestBean> getTestList() {
        return testList;
    }

    public void setCourseList(List<CourseBean> courseList) {
        this.courseList = courseList;
    }

    public void setFomalCourseList(List<CourseBean> fomalCourseList) {
        this.fomalCourseList = fomalCourseList;
    }

    public void setTeacherList(List<TeacherInfoBean> teacherList) {
        this.teacherList = teacherList;
    }

    public void setTestList(List<TestBean> testList) {
        this.testList = testList;
    }
}
