/*
 * Helpers built on the global app context: closing all app tasks, debug-only logging, resource
 * string lookup and view visibility.
 */
package app.util6

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import android.view.View
import config.AppConfigs
import appcontext.AppContextHolder

/**
 * 关闭所有Activity, 并退出程序.
 */
fun finishAllTasks() {
    // Throws NullPointerException when AppContextHolder has no context set yet.
    val tasks = (getAppContext()!!
        .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        .appTasks
    for (task in tasks) {
        task.finishAndRemoveTask()
    }
}

/**
 * 从全局应用上下文获取.
 */
fun getAppContext(): Context? = AppContextHolder.appContext

/**
 * 调试模式下输出日志
 */
fun logUpdateError(message: String?): Boolean? {
    val isDebug = AppConfigs.appConfig.settings().debug
    // debug may be null; only an explicit true logs, and the raw value is still returned.
    if (isDebug == true) {
        Log.e("[UpdateAppUtils]", message ?: "")
    }

    return isDebug
}

fun getStringOrEmpty(resId: Int): String {
    // Returns an empty string when no app context is available.
    return getAppContext()?.getString(resId) ?: ""
}

fun View.setViewVisible(visible: Boolean) {
    if (visible) {
        visibility = View.VISIBLE
    } else {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        visibility = View.GONE
    }
}
