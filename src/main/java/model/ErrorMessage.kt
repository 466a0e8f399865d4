package model

/** An error of a live or replay room as the room screens show it (code, text, cause). */
data class ErrorMessage(
    val code: Long,
    val message: String?,
    val exception: Throwable?
)
