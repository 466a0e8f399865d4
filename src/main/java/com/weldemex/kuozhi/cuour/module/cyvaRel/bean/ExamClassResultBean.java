/*
 * Holds one exam class result: three PracticeBean course lists, the ids of the practice and
 * imitate courses, the user's answer statistics and a list of subjects. It is a plain data holder
 * with no logic. Every nested type also implements Serializable, which Java serialization needs
 * before the whole object graph can be written.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.bean;

import java.io.Serializable;
import java.util.List;

public class ExamClassResultBean implements Serializable {

    /**
     * The three course lists share PracticeBean, so AdapterExamSubject can show any of them by
     * subject name.
     */
    private List<PracticeBean> pointCourse;
    private List<PracticeBean> imitateCourse;
    private List<PracticeBean> practiceCourse;
    private String practiceCourseId;
    private String imitateCourseId;
    /**
     * Null until set; the getters return the stored references directly.
     */
    private ExamStatistics userResult;
    private List<SubjectBean> subjectList;

    public List<PracticeBean> getImitateCourse() {
        return imitateCourse;
    }

    public String getImitateCourseId() {
        return imitateCourseId;
    }

    public List<PracticeBean> getPointCourse() {
        return pointCourse;
    }

    public List<PracticeBean> getPracticeCourse() {
        return practiceCourse;
    }

    public String getPracticeCourseId() {
        return practiceCourseId;
    }

    public List<SubjectBean> getSubjectList() {
        return subjectList;
    }

    public ExamStatistics getUserResult() {
        return userResult;
    }

    public void setImitateCourse(List<PracticeBean> imitateCourse) {
        this.imitateCourse = imitateCourse;
    }

    public void setImitateCourseId(String imitateCourseId) {
        this.imitateCourseId = imitateCourseId;
    }

    public void setPointCourse(List<PracticeBean> pointCourse) {
        this.pointCourse = pointCourse;
    }

    public void setPracticeCourse(List<PracticeBean> practiceCourse) {
        this.practiceCourse = practiceCourse;
    }

    public void setPracticeCourseId(String practiceCourseId) {
        this.practiceCourseId = practiceCourseId;
    }

    public void setSubjectList(List<SubjectBean> subjectList) {
        this.subjectList = subjectList;
    }

    public void setUserResult(ExamStatistics userResult) {
        this.userResult = userResult;
    }

    /**
     * User statistics kept as strings; nothing here checks that they are numeric or that the right
     * and wrong counts add up to the total.
     */
    public static class ExamStatistics implements Serializable {
        private String totalCount;
        private String wrongCount;
        private String rightCount;
        /**
         * Nothing here derives this from the counts; it holds whatever value was set.
         */
        private String rightPercent;

        public String getTotalCount() {
            return totalCount;
        }

        public String getRightCount() {
            return rightCount;
        }

        public String getRightPercent() {
            return rightPercent;
        }

        public String getWrongCount() {
            return wrongCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setRightCount(String rightCount) {
            this.rightCount = rightCount;
        }

        public void setRightPercent(String rightPercent) {
            this.rightPercent = rightPercent;
        }

        public void setWrongCount(String wrongCount) {
            this.wrongCount = wrongCount;
        }
    }

    /**
     * One course entry with an id and a subject name; AdapterExamSubject reads only the subject
     * name.
     */
    public static class PracticeBean implements Serializable {
        private String subjectName;
        private String id;

        public String getId() {
            return id;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }
    }

    /**
     * Subject entry with an id and a name; it has the same name field as PracticeBean but is a
     * separate type, so the two lists cannot be swapped.
     */
    public static class SubjectBean implements Serializable {
        private String subjectId;
        private String subjectName;

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }
    }
}
