/*
 * An immutable value whose three ints are fixed at construction and read back through getters, so
 * no receiver can change the position that was posted.
 */
package app.bean;

/** A lesson's play position as it was saved (posted with event 29). */
public class PlayProgressEvent {

    private final int courseId;
    private final int lessonId;
    private final int playPosition;

    public PlayProgressEvent(int courseId, int lessonId, int playPosition) {
        this.courseId = courseId;
        this.lessonId = lessonId;
        this.playPosition = playPosition;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getLessonId() {
        return lessonId;
    }

    public int getPlayPosition() {
        return playPosition;
    }
}
