/*
 * Attaches a suppressed exception to its cause. It calls Throwable.addSuppressed when the SDK
 * level read by reflection is at least KITKAT or unknown, and otherwise defers to PlatformSupport.
 */
package compat

import android.os.Build
import kotlin.jvm.JvmField
import platform.PlatformSupport

open class ThrowableSuppressor : PlatformSupport() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    private fun isSdkAtLeast(sdk: Int): Boolean {
        // An unknown level (null) counts as new enough, so the native call is used.
        return BuildVersion.sdkInt == null || BuildVersion.sdkInt >= sdk
    }

    object BuildVersion {
        // 反射读取 SDK_INT，读取失败或非正数时为 null
        @JvmField
        val sdkInt: Int? = run {
            // Any reflection failure gives null, and a zero or negative value is also mapped to
            // null afterwards.
            try {
                val buildVersion = Class.forName("android.os.Build\$VERSION")
                val sdkIntField = buildVersion.getField("SDK_INT")
                sdkIntField.get(null) as? Int
            } catch (e: Throwable) {
                null
            }
        }.let { if (it != null && it > 0) it else null }
    }
}
