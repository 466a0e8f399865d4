/*
 * Public string fields describing a course entry; no logic.
 */
package app.model3;

public class CourseInfo {
    public String id;
    public String courseId;
    public String courseTitle;
    public String courseCover;
}
