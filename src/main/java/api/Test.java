/*
 * Read-only Gson model of a turn's test or homework entry. Gson fills every private field from the
 * JSON name given in its SerializedName, and the class offers only getters. A number missing from
 * the JSON reads as 0 and a missing string reads as null. Being Serializable, the whole entry can
 * travel in an Intent or a Bundle.
 */
package api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one test (targetType 2, opened as a web page) or homework (any other type, opened
 * as an exam paper) of a turn; isFinish 1 once done, targetResultId then names the result.
 */
public class Test implements Serializable {
    @SerializedName("targetType")
    private int targetType;
    @SerializedName("targetId")
    private int targetId;
    /**
     * Reads 0 when the JSON omits it, so check isFinish before using it.
     */
    @SerializedName("targetResultId")
    private int targetResultId;
    /**
     * An int flag, not a boolean: 1 means done, and a missing value reads as 0.
     */
    @SerializedName("isFinish")
    private int isFinish;
    @SerializedName("classroomId")
    private int classroomId;
    @SerializedName("courseId")
    private int courseId;
    @SerializedName("lessonId")
    private int lessonId;
    @SerializedName("lessonTitle")
    private String lessonTitle;
    @SerializedName("description")
    private String description;
    @SerializedName("middlePicture")
    private String middlePicture;
    @SerializedName("testTitle")
    private String testTitle;
    @SerializedName("testContent")
    private String testContent;
    @SerializedName("testImage")
    private String testImage;

    public int getTargetType() {
        return targetType;
    }

    public int getTargetId() {
        return targetId;
    }

    public int getTargetResultId() {
        return targetResultId;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public int getClassroomId() {
        return classroomId;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getLessonId() {
        return lessonId;
    }

    public String getLessonTitle() {
        return lessonTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getMiddlePicture() {
        return middlePicture;
    }

    public String getTestTitle() {
        return testTitle;
    }

    public String getTestContent() {
        return testContent;
    }

    public String getTestImage() {
        return testImage;
    }
}
