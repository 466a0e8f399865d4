package app.auth

/**
 * The kind of a family-circle post ("check-in"): its code on the server (circleType, a plan task's
 * taskType) and the topic label shown with the post.
 */
enum class CirclePublishParams(val code: Int, val label: String) {
    CIRCLE_TYPE_COURSE(0, "#听课打卡#"),
    CIRCLE_TYPE_MEDITATION(1, "#正念练习#"),
    CIRCLE_TYPE_SMILE(2, "#每日微笑#"),
    CIRCLE_TYPE_DAYPRAY(3, "#每日一念#");

    companion object {
        /** The kind of a plan task; null for a task type that is no post kind. */
        @JvmStatic
        fun fromType(type: Int): CirclePublishParams? = values().firstOrNull { it.code == type }

        /** The kind of a post; an unknown code reads as a course check-in. */
        @JvmStatic
        fun fromCode(code: Int): CirclePublishParams = fromType(code) ?: CIRCLE_TYPE_COURSE
    }
}
