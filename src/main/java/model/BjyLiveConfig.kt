package model

import java.io.Serializable

/**
 * The lesson a room screen of the first live provider shows: course, class and lesson, the
 * title, where a replay resumes (seekPosition, seconds; 0 or less: from the start), the lesson's
 * start and end (ms), its live type (3: the interactive small class), its parent type, whether the
 * class is a family class, and whether it is a recorded video rather than a live replay. It
 * travels as the room screens' "arg_lesson_param" extra.
 */
data class BjyLiveConfig(
    val courseId: Int,
    val classroomId: Int,
    val lessonId: Int,
    val title: String?,
    val seekPosition: Int,
    val startTime: Long,
    val endTime: Long,
    val liveType: Int,
    val parentType: String?,
    val isFamilyClassroom: Boolean,
    val isVideo: Boolean
) : Serializable
