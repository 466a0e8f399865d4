/* Stand-in for the classroom core SDK's logger: Android's log. */
package io.agora.agoraeducore.core.internal.log

import android.util.Log

object LogX {
    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
