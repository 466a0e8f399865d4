/* Stand-in for the classroom core SDK's Gson holder. */
package io.agora.agoraeducore.core.internal.framework.utils

import com.google.gson.Gson

object GsonUtil {
    val gson: Gson = Gson()

    fun ByteArray.toJson(): String = String(this, Charsets.UTF_8)
}
