/*
 * Models a course entry with an id, a course-set description and a nested list of further
 * MyCourseBean objects, which gives a tree of courses. The course set carries an id, title, show
 * type and a cover whose middle field is its only text. All accessors pass fields through
 * unchanged.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.bean;

import java.util.ArrayList;

public class MyCourseBean {

    private int id;
    private CourseSetBean courseSet;
    private ArrayList<MyCourseBean> courses;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public CourseSetBean getCourseSet() {
        return courseSet;
    }

    public void setCourseSet(CourseSetBean courseSet) {
        this.courseSet = courseSet;
    }


    public ArrayList<MyCourseBean> getCourses() {
        return courses;
    }

    public void setCourses(ArrayList<MyCourseBean> courses) {
        this.courses = courses;
    }

    /**
     * An inner class, not static, so each instance keeps a reference to an enclosing MyCourseBean
     * and cannot be built with new outside one; CoverBean works the same way.
     */
    public class CourseSetBean {

        private CoverBean cover;
        private int id;
        private String showType;
        private String title;


        public CoverBean getCover() {
            return cover;
        }

        public void setCover(CoverBean cover) {
            this.cover = cover;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getShowType() {
            return showType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }


    }

    public class CoverBean {

        private String middle;


        public String getMiddle() {
            return middle;
        }

        public void setMiddle(String middle) {
            this.middle = middle;
        }


    }
}
