/*
 * Deletes the regular file at this nullable path; a null path becomes an empty path, which is not
 * a file, and any thrown error is only logged.
 */
package app.util6

import java.io.File

fun String?.deleteFile() {
    try {
        val file = File(this ?: "")
        if (file.isFile) {
            file.delete()
            logUpdateError("删除成功")
        }
    } catch (t: Throwable) {
        logUpdateError(t.message)
    }
}
